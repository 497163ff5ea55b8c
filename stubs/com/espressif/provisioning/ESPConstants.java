// Stand-in for the Espressif provisioning library's ESPConstants (not served here): the values the app uses.
package com.espressif.provisioning;

public final class ESPConstants {
    /** DeviceConnectionEvent types posted on EventBus while a device link changes. */
    public static final short EVENT_DEVICE_CONNECTED = 1;
    public static final short EVENT_DEVICE_CONNECTION_FAILED = 2;
    public static final short EVENT_DEVICE_DISCONNECTED = 3;

    public enum TransportType { TRANSPORT_BLE }

    public enum SecurityType { SECURITY_1 }

    /** Why the device refused the Wi-Fi credentials. */
    public enum ProvisionFailureReason { AUTH_FAILED, NETWORK_NOT_FOUND, DEVICE_DISCONNECTED, UNKNOWN }

    private ESPConstants() {
    }
}
