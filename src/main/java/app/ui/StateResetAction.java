package app.ui;

import base.Unit;
import functions.ClickAction;
import runtime.MutableState;

// Mode 0 clears the state and runs the next action; other modes run it only while the state check is false
public final class StateResetAction implements ClickAction {
    public final int mode;
    public final ClickAction next;
    public final MutableState state;

    public StateResetAction(ClickAction next, MutableState state, int mode) {
        this.mode = mode;
        this.next = next;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // The state is cleared before next runs, so next already observes false.
                state.setValue(Boolean.FALSE);
                next.invoke();
                return Unit.INSTANCE;
            case 1:
                // next runs only while booleanValue2 reports false. Mode 1 and all other modes
                // behave the same.
                if (!DeviceDialogs.booleanValue2(state)) {
                    next.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (!DeviceDialogs.booleanValue2(state)) {
                    next.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
