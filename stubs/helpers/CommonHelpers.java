// Stand-in for the hash step the Kotlin compiler emits for a float field of a data class, under the invented name helpers.CommonHelpers (the same as app.hash.HashMix.mixFloat),
// and for two composer steps the compiler outlines: the node key-hash set (q2.a_2.q) and closing one replace group to open the next and read its slot.
package helpers;

public final class CommonHelpers {
    private CommonHelpers() {}

    public static int hashFloat(float value, int hash, int factor) { return app.hash.HashMix.mixFloat(value, hash, factor); }

    public static void setKeyHash(int hash, androidx.compose.runtime.Composer composer, int value, Object setter) { q2.a_2.q(hash, composer, value, setter); }

    /** Ends the current replace group (isNode false) and starts the one keyed [key], returning its remembered value. */
    public static Object nextRemembered(runtime.Composer composer, boolean isNode, int key) {
        composer.end(isNode);
        composer.startGroup(key);
        return composer.rememberedValue();
    }
}
