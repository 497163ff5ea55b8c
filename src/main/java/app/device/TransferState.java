package app.device;

/**
 * Base type for file transfer states (DefaultState, Transferring, FileSaved). It has no fields or
 * behaviour of its own.
 */
public abstract class TransferState {
}
