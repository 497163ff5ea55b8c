/*
 * Three-valued switch reading, used by PhoneWifiStatus for its hotspot field.
 */
package app.device;

public enum SwitchState {
    ON,
    OFF,
    UNKNOWN
}
