/*
 * Two-argument composable body for MainActivity, chosen by kind. Kind 0 calls MainScreen with the
 * activity's projection manager, its prefs and two ActivityFieldSetter callbacks. Any other kind
 * wraps a fresh kind-0 instance in AppTheme, so the themed path always ends in the kind-0 branch.
 */
package app.projection;

import app.arttext.ArtTextKt;
import com.obbefen.lightctl.MainActivity;

// MainActivity 的可组合内容: kind 0 显示主界面, 其余用 AppTheme 包装 kind 0 的内容
public final class CaptureScreenAction implements kb.e_2 {

    public final MainActivity activity;
    public final int kind;

    public CaptureScreenAction(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object h(Object var1, Object var2) {
        o1.p_2 composer = (o1.p_2) var1;
        switch (this.kind) {
            case 0:
                // When the low two bits of the second argument equal 2 and composer.D() is true,
                // only composer.R() is called. For example, 6 & 3 = 2 takes that branch, while 5 &
                // 3 = 1 calls MainScreen.
                if ((((Number) var2).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    var2 = this.activity;
                    MainActivity cls2 = (MainActivity) var2;

                    // Setter kind 0 stores the player into syncSession, and setter kind 1 stores
                    // the client into stopHandle.
                    ArtTextKt.MainScreen(cls2.mediaProjectionManager, cls2.screenSyncPrefs,
                            (kotlin.jvm.functions.Function1) new ActivityFieldSetter(cls2, 0), (kotlin.jvm.functions.Function1) new ActivityFieldSetter(cls2, 1),
                            composer, 0);
                }
                break;
            default:
                if ((((Number) var2).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    // The constant 1148162680 and the value 384 are passed as given. The inner
                    // kind-0 action is created anew on each call.
                    app.theme.ThemeKt.AppTheme(false, false, w1.h_2.b(1148162680, new CaptureScreenAction(this.activity, 0), composer), composer, 384);
                }
                break;
        }
        return xa.m_2.a;
    }
}
