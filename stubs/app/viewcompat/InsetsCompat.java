// Stand-in for androidx.core's ViewCompat insets-animation part under the invented name app.viewcompat.InsetsCompat (the platform call on SDK 30+).
package app.viewcompat;

public final class InsetsCompat {
    public static final InsetsCompatImpl IMPL = new InsetsCompatImpl();

    private InsetsCompat() {}

    public static void setAnimationCallback(android.view.View view, android.view.WindowInsetsAnimation.Callback callback) {
        view.setWindowInsetsAnimationCallback(callback);
    }
}
