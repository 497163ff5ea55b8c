// Stand-in for Compose UI's DialogWrapper under the invented name app.window.DialogWrapper: a dialog whose content view shows a composition.
package app.window;

import android.app.Dialog;
import android.content.Context;

public final class DialogWrapper extends Dialog {
    public final platform.ComposeView dialogLayout;

    public DialogWrapper(Context context) {
        super(context);
        this.dialogLayout = new platform.ComposeView(context);
        setContentView(dialogLayout);
    }
}
