package app.ui;

/**
 * Helpers the dialogs share. Only the members callers that build today use are here; the dialog
 * composables of the first commit's callers (DeviceDialog, ActionIcon, LoadingBars ...) are still
 * missing.
 */
public final class DeviceDialogs {
    private DeviceDialogs() {}

    /** Adds one to a counter state (a revision that keyed effects watch). */
    public static void increment(o1.b1_2 counter) {
        counter.i(counter.h() + 1);
    }

    /** The boolean a state holds. */
    public static boolean booleanValue2(androidx.compose.runtime.State<?> state) {
        return (Boolean) state.getValue();
    }
}
