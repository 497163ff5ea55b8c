package app.netinfo;

/**
 * The process-wide registry AppContext shares. instance is created at most once, by whoever
 * first holds LOCK while it is still null.
 */
public final class ContextRegistry {
    public static final Object LOCK = new Object();
    public static ContextRegistry instance;
}
