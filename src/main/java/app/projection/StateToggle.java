package app.projection;

/** Click action that flips a boolean state (the show/hide password toggles, kinds 13 and 19). */
public final class StateToggle implements kb.a_2 {
    public final int kind;
    public final o1.x0_2 state;

    public StateToggle(int kind, o1.x0_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object b() {
        state.setValue(!(Boolean) state.getValue());
        return xa.m_2.a;
    }
}
