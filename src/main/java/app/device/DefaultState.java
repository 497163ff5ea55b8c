package app.device;

/**
 * Transfer state before any transfer. Singleton with no equals override, compared by identity.
 */
public final class DefaultState extends TransferState {
    public static final DefaultState INSTANCE = new DefaultState();
}
