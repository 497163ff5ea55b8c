// Stand-in for the Compose node key-hash write (Updater.set with the key-hash setter) as an invented name
// of the decompiled Java; it is the runtime stand-in's q2.a_2.q.
package composition;

public final class KeyHashUpdater {
    private KeyHashUpdater() {}

    public static void update(int hash, Object composer, int value, Object setter) {
        q2.a_2.q(hash, (o1.p_2) composer, value, setter);
    }
}
