// Stand-in for Compose foundation-layout's WindowInsetsHolder under the invented name app.insets.InsetsHolder: how many users share it and the listener it put on the view.
package app.insets;

public final class InsetsHolder {
    public int accessCount;
    public final android.view.View.OnAttachStateChangeListener insetsListener;

    public InsetsHolder(android.view.View.OnAttachStateChangeListener insetsListener) {
        this.insetsListener = insetsListener;
    }
}
