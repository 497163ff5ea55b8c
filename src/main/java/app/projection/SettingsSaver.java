/*
 * Applies connection settings to the shared state holders and stores them in SharedPreferences in
 * one call to c. c first checks the string arguments for null, then writes each value into its
 * holder. It then puts the same values into an editor and applies it, so the holders and the
 * stored settings agree afterwards. The ports are derived from the keystone flag, not read from
 * the port arguments.
 */
package app.projection;

import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;

public final class SettingsSaver implements kb.j_2 {
    public final o1.x0_2 altPortState;
    public final o1.x0_2 fpsState;
    public final o1.x0_2 hostState;
    public final o1.x0_2 keystoneState;
    public final o1.x0_2 portState;
    public final android.content.SharedPreferences prefs;
    public final o1.x0_2 connModeState;
    public final o1.x0_2 resolutionState;

    public SettingsSaver(final android.content.SharedPreferences prefs, final o1.x0_2 hostState, final o1.x0_2 keystoneState, final o1.x0_2 portState, final o1.x0_2 altPortState, final o1.x0_2 fpsState, final o1.x0_2 fpsLabel, final o1.x0_2 h265State, final o1.x0_2 connModeState, final o1.x0_2 resolutionState) {
        this.prefs = prefs;
        this.hostState = hostState;
        this.keystoneState = keystoneState;
        this.portState = portState;
        this.altPortState = altPortState;
        this.fpsState = fpsState;
        this.connModeState = connModeState;
        this.resolutionState = resolutionState;
    }

    @Override
    public final Object c(final Object hostArg, final Integer portArg, final Integer altPortArg, final Integer fpsArg, final Object devTypeArg, final Object modeArg, final Object connModeArg, final Object resArg, final Object keystoneArg) {
        final String host = (String) hostArg;
        final String devType = (String) devTypeArg;
        final String mode = (String) modeArg;
        final String connMode = (String) connModeArg;
        final String res = (String) resArg;
        final Boolean useKeystone = (Boolean) keystoneArg;
        // Unboxing the keystone flag here fails on null before any holder is written.
        final boolean keystone = useKeystone;
        // Any null among these strings throws before the first setValue, so a rejected call
        // changes no state.
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(devType, "devType");
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(connMode, "connMode");
        Intrinsics.checkNotNullParameter(res, "res");
        hostState.setValue(host);
        keystoneState.setValue(useKeystone);
        // Keystone on gives port 3345 and alt port 3346, off gives 2345 and 2346. Only the
        // keystone flag goes into preferences, not the ports.
        final Integer port = keystone ? 3345 : 2345;
        portState.setValue(port);
        final Integer altPort = keystone ? 3346 : 2346;
        altPortState.setValue(altPort);
        // The mode is fixed at "wifi", both in the state and in the stored preferences; connModeArg
        // does not change it.
        final Integer fpsValue = fpsArg;
        // The same boxed value goes to fpsState and, unboxed, to the fps preference below.
        fpsState.setValue(fpsValue);
        connModeState.setValue("wifi");
        resolutionState.setValue(res);
        // The editor receives the host, keystone flag, frame rate, the fixed mode, the resolution
        // and the device type, each under its own key.
        final android.content.SharedPreferences.Editor editor = prefs.edit();
        editor.putString("server_host", host);
        editor.putBoolean("keystone_enabled", keystone);
        editor.putInt("fps", fpsValue);
        editor.putString("connection_mode", "wifi");
        editor.putString("resolution", res);
        // devType is stored only in preferences; no state holder receives it.
        editor.putString("device_type", devType);
        // apply commits in the background, while the holders above already hold the new values.
        editor.apply();
        return xa.m_2.a;
    }
}
