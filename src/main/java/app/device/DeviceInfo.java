package app.device;

/**
 * What a scanned code says: an {@link Esp32Device} when it is a device code, else {@link UnparsedQr}.
 */
public interface DeviceInfo {
}
