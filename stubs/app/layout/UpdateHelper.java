// Stand-in for the compose node key-hash step under an invented name of the decompiled Java (app.layout.UpdateHelper), the same as q2.a_2.q.
package app.layout;

public final class UpdateHelper {
    private UpdateHelper() {}

    public static void updateCompositeKey(int hash, androidx.compose.runtime.Composer composer, int value, Object setter) { q2.a_2.q(hash, composer, value, setter); }
}
