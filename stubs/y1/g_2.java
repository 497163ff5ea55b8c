// Stand-in for the Compose runtime's Snapshot under its obfuscated name y1.g_2: holds the real snapshot (the runtime's is closed to subclassing); f() its read observer.
package y1;

import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class g_2 {
    public final Snapshot snapshot;

    public g_2(Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    /** readObserver */
    public kb.c_2 f() {
        Function1<Object, Unit> observer = snapshot.getReadObserver();
        return observer == null ? null : new ReadObserver(observer);
    }

    /** The real read observer as the first commit holds it. */
    static final class ReadObserver implements kb.c_2 {
        final Function1<Object, Unit> observer;

        ReadObserver(Function1<Object, Unit> observer) {
            this.observer = observer;
        }

        @Override
        public Object a(Object value) {
            return observer.invoke(value);
        }
    }
}
