package app.support;

/** Stand-in for the hash step that the Kotlin compiler emits for a long field of a data class. */
public final class HashCodes {
    private HashCodes() {}

    public static int longHashStep(long value, int hash, int factor) { return (hash + Long.hashCode(value)) * factor; }
}
