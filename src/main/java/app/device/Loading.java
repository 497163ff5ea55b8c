package app.device;

/**
 * Singleton state with no equals override, compared by identity.
 */
public final class Loading extends UiState {
    public static final Loading INSTANCE = new Loading();
}
