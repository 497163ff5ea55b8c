// Stand-in for androidx.core's ViewCompat.setOnApplyWindowInsetsListener under the invented name app.viewcompat.ViewInsetsCompat (the platform call).
package app.viewcompat;

public final class ViewInsetsCompat {
    private ViewInsetsCompat() {}

    public static void setApplyInsetsListener(android.view.View view, android.view.View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
