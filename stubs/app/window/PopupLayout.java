// Stand-in for Compose UI's PopupLayout under the invented name app.window.PopupLayout: a view added to the window manager that shows a composition.
package app.window;

import android.content.Context;
import android.view.WindowManager;
import android.widget.FrameLayout;

public final class PopupLayout extends FrameLayout {
    public final WindowManager windowManager;
    public final platform.ComposeView content;

    public PopupLayout(Context context) {
        super(context);
        this.windowManager = context.getSystemService(WindowManager.class);
        this.content = new platform.ComposeView(context);
        addView(content);
    }

    public void disposeComposition() { content.disposeComposition(); }
}
