/*
 * Value record of the phone's Wi-Fi enabled and connected flags, its SSID, the hotspot's
 * SwitchState and the hotspot SSID. Equality compares all five fields.
 */
package app.device;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneWifiStatus {
    public final boolean connected;
    public final boolean enabled;
    public final SwitchState hotspot;
    public final String hotspotSsid;
    public final String ssid;

    public PhoneWifiStatus(boolean enabled, boolean connected, String ssid, SwitchState hotspot, String hotspotSsid) {
        this.enabled = enabled;
        this.connected = connected;
        // ssid and hotspotSsid may be null; equals and hashCode both handle null for them.
        this.ssid = ssid;
        // hotspot must be non-null, because hashCode calls hotspot.hashCode().
        this.hotspot = hotspot;
        this.hotspotSsid = hotspotSsid;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhoneWifiStatus)) {
            return false;
        }
        PhoneWifiStatus phoneWifiStatus = (PhoneWifiStatus) obj;
        if (this.enabled != phoneWifiStatus.enabled) {
            return false;
        }
        if (this.connected != phoneWifiStatus.connected) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ssid, phoneWifiStatus.ssid)) {
            return false;
        }
        // Enum constants are singletons, so comparing references is enough.
        if (this.hotspot != phoneWifiStatus.hotspot) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hotspotSsid, phoneWifiStatus.hotspotSsid)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from enabled's hash times 31 and mixes in connected through q2.a_2.d. Each later
        // field is then added and multiplied by 31, with 0 used for a null string.
        int iCombine = q2.a_2.d(Boolean.hashCode(this.enabled) * 31, 31, this.connected);
        String ssid = this.ssid;
        // Enum hashCode is identity-based, so this value can differ between runs; use it only
        // within one process.
        int iHashCode = (this.hotspot.hashCode() + ((iCombine + (ssid == null ? 0 : ssid.hashCode())) * 31)) * 31;
        String hotspotSsid = this.hotspotSsid;
        return iHashCode + (hotspotSsid != null ? hotspotSsid.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PhoneWifiStatus(enabled=");
        sb.append(this.enabled);
        sb.append(", connected=");
        sb.append(this.connected);
        sb.append(", ssid=");
        sb.append(this.ssid);
        sb.append(", hotspot=");
        sb.append(this.hotspot);
        sb.append(", hotspotSsid=");
        return q2.a_2.i(sb, this.hotspotSsid, ")");
    }
}
