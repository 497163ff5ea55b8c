/*
 * Holds one Bluetooth LE scan hit as a value: its name, address, signal strength and platform
 * device. Equality, hashing and text output all use these four fields.
 */
package app.device;

import kotlin.jvm.internal.Intrinsics;
import android.bluetooth.BluetoothDevice;

public final class BleDevice {
    public final String name;
    public final String address;
    public final int rssi;
    public final BluetoothDevice device;

    public BleDevice(String name, String address, int rssi, BluetoothDevice device) {
        // Only name is null-checked here; address and device are stored exactly as given.
        Intrinsics.checkNotNullParameter(name, "name");

        this.name = name;
        this.address = address;
        this.rssi = rssi;
        this.device = device;
    }

    /**
     * Fields are compared in the order name, address, rssi, device. Intrinsics.areEqual counts two
     * nulls as equal, so a null address matches only another null address.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BleDevice)) {
            return false;
        }
        BleDevice that = (BleDevice) other;
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, that.address)) {
            return false;
        }
        if (this.rssi != that.rssi) {
            return false;
        }
        if (!Intrinsics.areEqual(this.device, that.device)) {
            return false;
        }
        return true;
    }

    /**
     * The hash starts from the name hash times 31, folds in address and rssi through helper calls,
     * and adds the device hash last.
     */
    public final int hashCode() {
        int nameHash = this.name.hashCode() * 31;
        int rssi = this.rssi;
        return this.device.hashCode() + q2.a_2.b(rssi, a1.m_2.c(nameHash, 31, this.address), 31);
    }

    public final String toString() {
        String name = this.name;
        String address = this.address;
        int rssi = this.rssi;
        BluetoothDevice d = this.device;
        // The builder already holds the name, address and rssi labels, so only the rssi value,
        // device and closing parenthesis are appended below.
        StringBuilder sb = s.l_2.h("BleDevice(name=", name, ", address=", address, ", rssi=");
        sb.append(rssi);
        sb.append(", device=");
        sb.append(d);
        sb.append(")");
        return sb.toString();
    }
}
