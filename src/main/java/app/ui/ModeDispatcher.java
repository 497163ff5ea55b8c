/*
 * Dispatches to one of six dialog composables by mode, passing each the stored DeviceTransport,
 * the change action and the composer. Modes 0 to 4 pick fixed targets, and any other mode falls
 * through to DeviceDialogs.showGameDialog. Every branch passes o1.d_2.X(57) as its change value,
 * so only the target differs.
 */
package app.ui;

import app.device.DeviceTransport;

public final class ModeDispatcher implements kb.e_2 {
    public final int mode;
    public final DeviceTransport state;
    public final kb.a_2 onChange;

    /**
     * The third argument is dropped, and mode comes in as the fourth.
     */
    public ModeDispatcher(DeviceTransport state, kb.a_2 onChange, int ignored, int mode) {
        this.mode = mode;
        this.state = state;
        this.onChange = onChange;
    }

    @Override
    public final Object h(Object o, Object o2) {
        int currentMode = this.mode;
        o1.p_2 composer = (o1.p_2) o;
        ((Integer) o2).getClass();
        switch (currentMode) {
            case 0: {
                int changed = o1.d_2.X(57);
                DeviceDialogs.DeviceDialog(this.state, this.onChange, composer, changed);
                break;
            }
            case 1: {
                int changed = o1.d_2.X(57);
                DeviceDialogs.showDeviceTransportDialog(this.state, this.onChange, composer, changed);
                break;
            }
            case 2: {
                int changed = o1.d_2.X(57);
                DeviceDialogs.showDeviceDialog(this.state, this.onChange, composer, changed);
                break;
            }
            case 3: {
                int changed = o1.d_2.X(57);
                // Mode 3 is the one case routed to WidthPanels instead of DeviceDialogs.
                WidthPanels.showDeviceTransport(this.state, this.onChange, composer, changed);
                break;
            }
            case 4: {
                int changed = o1.d_2.X(57);
                DeviceDialogs.DeviceTransportDialog(this.state, this.onChange, composer, changed);
                break;
            }
            default: {
                int changed = o1.d_2.X(57);
                DeviceDialogs.showGameDialog(this.state, this.onChange, composer, changed);
                break;
            }
        }
        return xa.m_2.a;
    }
}
