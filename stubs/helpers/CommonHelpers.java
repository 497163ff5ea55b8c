// Stand-in for the hash step the Kotlin compiler emits for a float field of a data class, under the invented name helpers.CommonHelpers (the same as app.hash.HashMix.mixFloat).
package helpers;

public final class CommonHelpers {
    private CommonHelpers() {}

    public static int hashFloat(float value, int hash, int factor) { return app.hash.HashMix.mixFloat(value, hash, factor); }
}
