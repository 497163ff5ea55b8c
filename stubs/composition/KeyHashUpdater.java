// Stand-in for the compose node key-hash step under the invented name composition.KeyHashUpdater (the same as q2.a_2.q).
package composition;

public final class KeyHashUpdater {
    private KeyHashUpdater() {}

    public static void update(int hash, androidx.compose.runtime.Composer composer, int value, Object setter) { q2.a_2.q(hash, composer, value, setter); }
}
