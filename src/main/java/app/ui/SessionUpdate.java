package app.ui;

import app.device.DeviceTransport;

/**
 * Restart lambda of WidthPanels.showDeviceTransport: calls it again with the captured transport
 * and onDismiss (the shape of ModeDispatcher's case 3, which stays out of the build until the
 * DeviceDialogs dialogs its other cases name exist). The tag only tells the restart sites apart.
 */
public final class SessionUpdate implements kb.e_2 {
    public final int tag;
    public final DeviceTransport transport;
    public final kb.a_2 onDismiss;
    public final int changed;

    public SessionUpdate(DeviceTransport transport, kb.a_2 onDismiss, int changed, int tag) {
        this.tag = tag;
        this.transport = transport;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object h(Object o, Object o2) {
        WidthPanels.showDeviceTransport(this.transport, this.onDismiss, (o1.p_2) o, o1.d_2.X(this.changed | 1));
        return xa.m_2.a;
    }
}
