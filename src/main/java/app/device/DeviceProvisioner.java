package app.device;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.content.Context;

public final class DeviceProvisioner implements DeviceSession {
    public final Context context;
    /**
     * Starts at DefaultState. stateFlow is this same object, so writes to state are visible
     * through getState.
     */
    public final xb.c0_2 state = xb.t_2.b(DefaultState.INSTANCE);
    public final xb.c0_2 stateFlow;
    public final cc.d_2 lock;

    public DeviceProvisioner(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.stateFlow = this.state;
        this.lock = new cc.d_2();
    }

    @Override
    public final xb.c0_2 getState() {
        return this.stateFlow;
    }

    @Override
    public final void reset() {
        // Setting DefaultState returns the provisioner to its starting state.
        xb.c0_2 mutableState = this.state;
        mutableState.getClass();
        mutableState.g(null, DefaultState.INSTANCE);
    }

    /**
     * Returns null for null input, or when its last 6 characters (StringsKt.takeLast) are fewer
     * than 6 or hold any char that is not a letter or digit. Unicode letters and digits pass the
     * check. Otherwise returns the value prefixed with NV-AP-.
     */
    public static String normalizeDeviceId(String deviceId) {
        if (deviceId == null || StringsKt.isBlank(deviceId)) {
            return null;
        }
        String deviceId2 = StringsKt.takeLast(deviceId, 6);
        if (deviceId2.length() < 6) {
            return null;
        }
        for (int i = 0; i < deviceId2.length(); i++) {
            if (!Character.isLetterOrDigit(deviceId2.charAt(i))) {
                return null;
            }
        }
        return "NV-AP-" + deviceId2;
    }
}
