package app.projection;

/**
 * The step LaunchAction runs once the link is ready: opens the panel behind state (ripple, carpet,
 * keeper ...) by setting it true. code is the caller's tag; every code does the same.
 */
public final class StateUpdateAction implements kb.a_2 {
    public final int code;
    public final o1.x0_2 state;

    public StateUpdateAction(int code, o1.x0_2 state) {
        this.code = code;
        this.state = state;
    }

    @Override
    public final Object b() {
        state.setValue(true);
        return xa.m_2.a;
    }
}
