// Stand-in for the compose node key-hash step under the invented name q2.ComposerHelpers (the same as q2.a_2.q).
package q2;

public final class ComposerHelpers {
    private ComposerHelpers() {}

    public static void applyKeyHash(int hash, androidx.compose.runtime.Composer composer, int value, Object setter) { a_2.q(hash, composer, value, setter); }
}
