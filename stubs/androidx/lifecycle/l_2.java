// Stand-in for androidx.lifecycle's Lifecycle.Event under its obfuscated name (the same constants; of() maps the real event).
package androidx.lifecycle;

public enum l_2 {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY;

    /** The real event under this name. */
    public static l_2 of(Lifecycle.Event event) { return valueOf(event.name()); }
}
