// Stands in for androidx.core's WindowInsetsControllerCompat(window, view) under its obfuscated name ba.c_2 (b: its implementation, app.arttext.kc); the same object as app.session.SessionHandle.
package ba;

import android.view.View;
import android.view.Window;

public final class c_2 extends app.session.SessionHandle {
    public final Object b;

    public c_2(Window window, View view) {
        super(new app.arttext.kc(window));
        this.b = connection;
    }
}
