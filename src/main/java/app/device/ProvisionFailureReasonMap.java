/*
 * Maps each ProvisionFailureReason ordinal to a case number from 1 to 4. The table is built once,
 * when the class is initialised.
 */
package app.device;

import com.espressif.provisioning.ESPConstants;

// Ordinal lookup table for switches over ProvisionFailureReason.
public abstract class ProvisionFailureReasonMap {
    public static final int[] $SwitchMap$com$espressif$provisioning$ESPConstants$ProvisionFailureReason;

    static {
        // Sized from the enum as loaded at runtime, so any constant not listed below keeps 0.
        int[] map = new int[ESPConstants.ProvisionFailureReason.values().length];
        // Each entry has its own try, so a constant that is absent at runtime raises
        // NoSuchFieldError for that entry only. That slot stays 0 while the others are still
        // filled.
        try {
            map[ESPConstants.ProvisionFailureReason.AUTH_FAILED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ESPConstants.ProvisionFailureReason.NETWORK_NOT_FOUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ESPConstants.ProvisionFailureReason.DEVICE_DISCONNECTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ESPConstants.ProvisionFailureReason.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$espressif$provisioning$ESPConstants$ProvisionFailureReason = map;
    }
}
