// Stands in for the implementation of androidx.core's WindowInsetsControllerCompat under its obfuscated name app.arttext.kc, over the platform WindowInsetsController: a hides the system bars, d lets a swipe show them for a while, close shows them.
package app.arttext;

import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public final class kc implements SessionConnection {
    private final Window window;

    public kc(Window window) {
        this.window = window;
    }

    public void a() {
        WindowInsetsController controller = window.getInsetsController();
        if (controller != null) controller.hide(WindowInsets.Type.systemBars());
    }

    public void d() {
        WindowInsetsController controller = window.getInsetsController();
        if (controller != null) controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    @Override
    public void close() {
        WindowInsetsController controller = window.getInsetsController();
        if (controller != null) controller.show(WindowInsets.Type.systemBars());
    }
}
