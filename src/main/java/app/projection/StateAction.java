package app.projection;

/**
 * Click action on a boolean state, kind chosen by the caller: 16 flips it (the password visibility
 * icon), 17 clears it (the guide's "知道了" closes the guide).
 */
public final class StateAction implements kb.a_2 {
    public final int kind;
    public final o1.x0_2 state;

    public StateAction(int kind, o1.x0_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object b() {
        if (kind == 17) {
            state.setValue(false);
        } else {
            state.setValue(!(Boolean) state.getValue());
        }
        return xa.m_2.a;
    }
}
