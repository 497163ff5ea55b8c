/*
 * Zero-argument callback in two modes. caseIndex 0 passes state's value as a String to a
 * one-argument callback, but only when enabled. Any other caseIndex sets state to true when
 * enabled, and otherwise invokes the no-argument callback.
 */
package app.ui;

public final class ToggleCallback implements kb.a_2 {
    private final xa.c_2 callback;

    private final boolean enabled;

    private final o1.x0_2 state;

    private final int caseIndex;

    public ToggleCallback(boolean z, xa.c_2 function, o1.x0_2 state, int i) {
        caseIndex = i;
        enabled = z;
        callback = function;
        this.state = state;
    }

    @Override
    public final Object b() {
        switch (caseIndex) {
            case 0: {
                // callback must match the mode, a kb.c_2 here and a kb.a_2 below, or the cast
                // throws ClassCastException.
                kb.c_2 cb = (kb.c_2) callback;
                if (enabled) {
                    cb.a((String) state.getValue());
                }
                return xa.m_2.a;
            }
            default: {
                kb.a_2 cb = (kb.a_2) callback;
                if (enabled) {
                    state.setValue(Boolean.TRUE);
                } else {
                    cb.b();
                }
                return xa.m_2.a;
            }
        }
    }
}
