/*
 * DeviceInfo implementation holding three strings, sn, ssid and ble. Two instances are equal only
 * when all three match, compared in the order sn, ssid, ble with null-safe checks.
 */
package app.device;

import kotlin.jvm.internal.Intrinsics;

public final class Esp32Device implements DeviceInfo {
    public final String ble;
    public final String sn;
    public final String ssid;

    public Esp32Device(String sn, String ssid, String ble) {
        // Only ssid and ble are checked for null here. sn is not checked, but hashCode
        // dereferences sn, so callers must pass a non-null sn.
        Intrinsics.checkNotNullParameter(ssid, "ssid");
        Intrinsics.checkNotNullParameter(ble, "ble");
        this.sn = sn;
        this.ssid = ssid;
        this.ble = ble;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Esp32Device)) {
            return false;
        }
        Esp32Device esp32Device = (Esp32Device) obj;
        if (!Intrinsics.areEqual(this.sn, esp32Device.sn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ssid, esp32Device.ssid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ble, esp32Device.ble)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from sn's hash times 31 and passes it with ssid to a1.m_2.c, then adds ble's
        // hash.
        return this.ble.hashCode() + a1.m_2.c(this.sn.hashCode() * 31, 31, this.ssid);
    }

    public final String toString() {
        return q2.a_2.i(s.l_2.h("Esp32(sn=", this.sn, ", ssid=", this.ssid, ", ble="), this.ble, ")");
    }
}
