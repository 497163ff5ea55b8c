// Stand-in for the compose node key-hash step under an invented name of the decompiled Java (helpers.CompositeKeyHelper), the same as q2.a_2.q.
package helpers;

public final class CompositeKeyHelper {
    private CompositeKeyHelper() {}

    public static void applyCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer, int value, Object setter) { q2.a_2.q(hash, composer, value, setter); }
}
