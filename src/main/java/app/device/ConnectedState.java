package app.device;

import kotlin.jvm.internal.Intrinsics;

/**
 * UI state holding the device name. Equality and hash use only deviceName, and hashCode
 * dereferences it, so deviceName must be non-null.
 */
public final class ConnectedState extends UiState {
    public final String deviceName;

    public ConnectedState(String deviceName) {
        this.deviceName = deviceName;
    }

    public final String getDeviceName() {
        return this.deviceName;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectedState)) {
            return false;
        }
        ConnectedState connectedState = (ConnectedState) obj;
        if (!Intrinsics.areEqual(this.deviceName, connectedState.deviceName)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.deviceName.hashCode();
    }

    public final String toString() {
        return a1.m_2.g("Connected(deviceName=", this.deviceName, ")");
    }
}
