package app.device;

/**
 * Base type for the Bluetooth connection states (Idle4, Scanning, Connecting, Connected,
 * Disconnected, ErrorState, Pairing, ConnectionFailed). It has no fields or behaviour of its own.
 */
public abstract class ConnectionState {
}
