package app.device;

/**
 * Singleton state with no equals override, compared by identity.
 */
public final class Empty extends UiState {
    public static final Empty INSTANCE = new Empty();
}
