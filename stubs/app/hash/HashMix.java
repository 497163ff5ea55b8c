package app.hash;

/** Stand-in for the hash steps that the Kotlin compiler emits for primitive fields of data classes: (hash + field hash) * factor. */
public final class HashMix {
    private HashMix() {}

    public static int mixInt(int value, int hash, int factor) { return (hash + Integer.hashCode(value)) * factor; }

    public static int mixLong(long value, int hash, int factor) { return (hash + Long.hashCode(value)) * factor; }

    public static int mixFloat(float value, int hash, int factor) { return (hash + Float.hashCode(value)) * factor; }
}
