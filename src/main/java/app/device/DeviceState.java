package app.device;

/**
 * Mirroring link state shown by the stats overlay: Cancelled (connected), Stopped (connecting),
 * Finished (not connected) and NotConnected (error).
 */
public abstract class DeviceState {
}
