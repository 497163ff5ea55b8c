// Stands in for the hash step that the Kotlin compiler emits for a float field of a data class: (hash + field hash) * factor.
package hashing;

public final class HashUtils {
    private HashUtils() {}

    public static int combineFloat(float value, int hash, int factor) { return (hash + Float.hashCode(value)) * factor; }
}
