// Stand-in for the Compose runtime's Snapshot companion (withoutReadObservation's steps) under its obfuscated name y1.q_2: c currentThreadSnapshot, d makeCurrentNonObservable, f restoreNonObservable, handed on to the real runtime.
package y1;

import androidx.compose.runtime.snapshots.Snapshot;

public final class q_2 {
    private q_2() {}

    public static g_2 c() {
        Snapshot snapshot = Snapshot.Companion.getCurrentThreadSnapshot();
        return snapshot == null ? null : new g_2(snapshot);
    }

    public static g_2 d(g_2 snapshot) {
        return new g_2(Snapshot.Companion.makeCurrentNonObservable(snapshot == null ? null : snapshot.snapshot));
    }

    public static void f(g_2 snapshot, g_2 previous, kb.c_2 readObserver) {
        Snapshot.Companion.restoreNonObservable(snapshot == null ? null : snapshot.snapshot, previous.snapshot,
            readObserver == null ? null : ((g_2.ReadObserver) readObserver).observer);
    }
}
