package app.ui;

import app.device.BleDevice;
import functions.ClickAction;
import runtime.MutableState;

/**
 * The content of one projector card in ProjectorConnectContent's Bluetooth list: the card
 * ({@link BleDeviceCardKt#BleDeviceCard}) for this device, whether it is the picked one, its five
 * actions and the device model.
 */
public final class BleDeviceItem implements kb.e_2 {
    public final BleDevice device;
    public final boolean isSelected;
    public final ClickAction onHotspot;
    public final ClickAction onSerial;
    public final ClickAction onReport;
    public final ClickAction onDisconnect;
    public final ClickAction onProvision;
    public final MutableState deviceModel;

    public BleDeviceItem(BleDevice device, boolean isSelected, ClickAction onHotspot, ClickAction onSerial, ClickAction onReport,
                         ClickAction onDisconnect, ClickAction onProvision, MutableState deviceModel) {
        this.device = device;
        this.isSelected = isSelected;
        this.onHotspot = onHotspot;
        this.onSerial = onSerial;
        this.onReport = onReport;
        this.onDisconnect = onDisconnect;
        this.onProvision = onProvision;
        this.deviceModel = deviceModel;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        // Only the force bit goes on: the card compares the item itself (a new item each pass, e.g. once picked).
        BleDeviceCardKt.BleDeviceCard(this, (androidx.compose.runtime.Composer) composer, ((Number) changed).intValue() & 1);
        return xa.m_2.a;
    }
}
