/*
 * Zero-argument action whose three generic slots and stateOut are cast per kind. Kind 0
 * disconnects a BleClient and forgets the saved device, kind 1 checks the camera permission, kind
 * 2 resets a list and two counters, and kind 3 and every other kind launch work on a scope. The
 * first constructor takes any kind, so its caller must put in each slot the type that kind's
 * branch casts to, or b() fails with ClassCastException.
 */
package app.projection;

import android.content.Context;
import android.content.SharedPreferences;

import app.device.BleClient;
import app.provision.BleProvisionContinuation;
import app.ui.DeviceDialogs;
import app.ui.KsModeLoader;

public final class DeferredAction implements kb.a_2 {

    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final o1.x0_2 stateOut;
    public final int kind;

    // 指定 kind 的构造器
    public DeferredAction(int kind, Object primary, Object secondary, o1.x0_2 stateOut, o1.x0_2 tertiary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.stateOut = stateOut;
        this.tertiary = tertiary;
    }

    // 列表 + 长整型状态 + 整型状态 构造器
    public DeferredAction(y1.p_2 var1, o1.x0_2 var2, o1.c1_2 var3, o1.b1_2 var4) {
        this.kind = 2;
        this.primary = var1;
        this.stateOut = var2;
        this.secondary = var3;
        this.tertiary = var4;
    }

    /**
     * Fixes kind 4, which reaches the default branch: the scope goes to primary, the String to
     * secondary and the kb.e_2 to tertiary.
     */
    public DeferredAction(String var1, kb.e_2 var2, o1.x0_2 var3, ub.w var4) {
        this.kind = 4;
        this.primary = var4;
        this.secondary = var1;
        this.tertiary = var2;
        this.stateOut = var3;
    }

    @Override
    public final Object b() {
        Object var2;
        Object var4;
        o1.x0_2 var5;
        switch (kind) {
            case 0:
                BleClient bleClient = (BleClient) this.primary;
                var2 = this.secondary;
                var4 = this.tertiary;
                // The disconnect runs first, then both states are cleared, then the same two keys
                // that PrefsAction kind 0 saves are removed. apply() updates the in-memory prefs
                // at once and writes them to disk in the background.
                bleClient.disconnect();
                stateOut.setValue(null);
                ((o1.x0_2) var4).setValue(null);
                SharedPreferences.Editor editor = ((SharedPreferences) var2).edit();
                editor.remove("bt_device_address");
                editor.remove("bt_device_name");
                editor.apply();
                break;
            case 1:
                Context context2 = (Context) this.primary;
                d.f_2 permissionLauncher = (d.f_2) this.secondary;
                o1.x0_2 mutableState = (o1.x0_2) this.tertiary;
                // A result of 0 sets stateOut to TRUE. Any other result sets the tertiary state to
                // TRUE and then requests CAMERA through the launcher.
                if (nb.a_2.a(context2, "android.permission.CAMERA") == 0) {
                    stateOut.setValue(Boolean.TRUE);
                } else {
                    mutableState.setValue(Boolean.TRUE);
                    permissionLauncher.a("android.permission.CAMERA");
                }
                break;
            case 2:
                y1.p_2 frameBuffer = (y1.p_2) this.primary;
                var4 = this.secondary;
                var2 = this.tertiary;
                // Clears the list, sets stateOut to ya.t_2.a, sets the long state to 0, and only
                // then increments the int state through DeviceDialogs.increment.
                frameBuffer.clear();
                this.stateOut.setValue(ya.t_2.a);
                ((o1.c1_2) var4).i(0L);
                DeviceDialogs.increment((o1.b1_2) var2);
                break;
            case 3:
                ub.w coroutineScope = (ub.w) this.primary;
                kb.c_2 var11 = (kb.c_2) this.secondary;
                var5 = (o1.x0_2) this.tertiary;
                // The tertiary flag is set to TRUE right after the launch call returns, within the
                // same b() call.
                ub.y_2.q(coroutineScope, null, new BleProvisionContinuation(var11, this.stateOut, null, 5), 3);
                var5.setValue(Boolean.TRUE);
                break;
            default:
                ub.w scope = (ub.w) this.primary;
                String match = (String) this.secondary;
                kb.e_2 callback = (kb.e_2) this.tertiary;
                // Every kind outside 0 to 3 lands here, including 4 from the String constructor.
                // Such a kind from the first constructor also casts primary to ub.w and secondary
                // to String.
                ub.y_2.q(scope, null, new KsModeLoader(match, callback, this.stateOut, null, 1), 3);
                break;
        }
        return xa.m_2.a;
    }
}
