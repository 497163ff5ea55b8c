// Stand-in for a library queue under the invented name app.runtime.AppDispatchers: pending work; release runs and drops the oldest.
package app.runtime;

import java.util.ArrayDeque;

public final class AppDispatchers {
    public final ArrayDeque<Runnable> pending = new ArrayDeque<>();

    public void release() {
        Runnable next = pending.poll();
        if (next != null) next.run();
    }
}
