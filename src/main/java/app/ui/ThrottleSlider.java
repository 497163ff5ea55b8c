/*
 * Passes the stored DeviceTransport, level and action, together with the composer, to
 * DeviceDialogs.showTransportDialog, with o1.d_2.X(393) as the change value.
 */
package app.ui;

import app.device.DeviceTransport;

public final class ThrottleSlider implements kb.e_2 {
    public final DeviceTransport state;
    public final float level;
    public final kb.a_2 onChange;

    /**
     * The fourth argument is not stored.
     */
    public ThrottleSlider(DeviceTransport state, float level, kb.a_2 onChange, int ignored) {
        this.state = state;
        this.level = level;
        this.onChange = onChange;
    }

    @Override
    public final Object h(Object o, Object o2) {
        o1.p_2 composer = (o1.p_2) o;
        ((Integer) o2).getClass();
        int changed = o1.d_2.X(393);
        DeviceDialogs.showTransportDialog(this.state, this.level, this.onChange, composer, changed);
        return xa.m_2.a;
    }
}
