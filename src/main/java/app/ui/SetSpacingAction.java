/*
 * Writes a fixed float into state on each b() call: 8.0f for kind 0, 3.0f for kind 1 and 5.0f for
 * any other kind.
 */
package app.ui;

public final class SetSpacingAction implements kb.a_2 {
    public final int kind;
    public final o1.a1_2 state;

    public SetSpacingAction(o1.a1_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object b() {
        int i = this.kind;
        if (i == 0) {
            this.state.i(8.0f);
            return xa.m_2.a;
        }
        if (i == 1) {
            this.state.i(3.0f);
            return xa.m_2.a;
        }
        this.state.i(5.0f);
        return xa.m_2.a;
    }
}
