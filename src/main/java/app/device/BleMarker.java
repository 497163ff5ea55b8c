/*
 * Empty marker interface; it declares no members or behavior.
 */
package app.device;

public interface BleMarker {
}
