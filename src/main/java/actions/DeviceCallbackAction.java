package actions;

import app.device.BleDevice;

/**
 * A projector card's click in ProjectorConnectContent's Bluetooth list (kind 1): hands the device's
 * name and address to the picking callback, in the order PrefsAction kind 0 saves them.
 */
public final class DeviceCallbackAction implements kb.a_2 {
    public final int kind;
    public final kotlin.jvm.functions.Function2<Object, Object, Object> callback;
    public final BleDevice device;

    public DeviceCallbackAction(int kind, kotlin.jvm.functions.Function2<Object, Object, Object> callback, BleDevice device) {
        this.kind = kind;
        this.callback = callback;
        this.device = device;
    }

    @Override
    public final Object b() {
        this.callback.invoke(this.device.name, this.device.address);
        return xa.m_2.a;
    }
}
