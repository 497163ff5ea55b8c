/*
 * Runs as a no-argument callback. If the pending state holds a non-empty list, that list is added
 * to history and pending is set to ya.t_2.a. The counter is then incremented through
 * DeviceDialogs.increment, and xa.m_2.a is returned.
 */
package app.ui;

import java.util.List;

public final class ClearListAction implements kb.a_2 {
    public final int variant;
    public final y1.p_2 history;
    public final o1.x0_2 pending;
    public final o1.b1_2 counter;

    public ClearListAction(y1.p_2 history, o1.x0_2 pending, o1.b1_2 counter, int variant) {
        this.variant = variant;
        this.history = history;
        this.pending = pending;
        this.counter = counter;
    }

    @Override
    public final Object b() {
        // Both branches do the same work, so variant does not change the outcome.
        switch (this.variant) {
            case 0:
                o1.x0_2 pendingState = this.pending;
                if (!((List) pendingState.getValue()).isEmpty()) {
                    List value = (List) pendingState.getValue();
                    this.history.add(value);
                    pendingState.setValue(ya.t_2.a);
                }
                // This runs whether or not anything was moved, so an empty pending list still
                // bumps the counter.
                DeviceDialogs.increment(this.counter);
                return xa.m_2.a;
            default:
                o1.x0_2 pendingState2 = this.pending;
                if (!((List) pendingState2.getValue()).isEmpty()) {
                    List value = (List) pendingState2.getValue();
                    this.history.add(value);
                    pendingState2.setValue(ya.t_2.a);
                }
                DeviceDialogs.increment(this.counter);
                return xa.m_2.a;
        }
    }
}
