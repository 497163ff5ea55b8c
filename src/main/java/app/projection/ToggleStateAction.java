/*
 * Wraps one state holder and a kind code, and b sets the holder true or false, directly or through
 * ArtTextKt helpers, or flips it. Kind 7 returns the current boolean instead of writing. Kinds 13
 * and 18 and every kind above 18 flip the value, and they fail if the holder holds null.
 */
package app.projection;

import app.arttext.ArtTextKt;
import app.ui.ScreenComposablesKt;

public final class ToggleStateAction implements kb.a_2 {
    public final int kind;
    public final o1.x0_2 state;

    public ToggleStateAction(int kind, o1.x0_2 state) {
this.kind = kind;
        this.state = state;
}

    @Override
    public final Object b() {
switch (kind) {
case 0: {
        state.setValue(true);
        return xa.m_2.a;
}
case 1: {
        ArtTextKt.writeState(state, true);
        return xa.m_2.a;
}
case 2: {
        state.setValue(true);
        return xa.m_2.a;
}
case 3: {
        // Kinds 3, 4 and 5 make the same ArtTextKt.setRunningState call with true.
        ArtTextKt.setRunningState(state, true);
        return xa.m_2.a;
}
case 4: {
        ArtTextKt.setRunningState(state, true);
        return xa.m_2.a;
}
case 5: {
        ArtTextKt.setRunningState(state, true);
        return xa.m_2.a;
}
case 6: {
        // Unlike the neighbouring cases, this one hides progress by passing false.
        ArtTextKt.setProgressVisible(state, false);
        return xa.m_2.a;
}
case 7: {
        // Returns the current value instead of writing it; the cast and unboxing fail on null or
        // on a non-Boolean value.
        return Boolean.valueOf((Boolean) state.getValue());
}
case 8: {
        state.setValue(false);
        return xa.m_2.a;
}
case 9: {
        state.setValue(false);
        return xa.m_2.a;
}
case 10: {
        state.setValue(true);
        return xa.m_2.a;
}
case 11: {
        state.setValue(false);
        return xa.m_2.a;
}
case 12: {
        state.setValue(false);
        return xa.m_2.a;
}
case 13: {
        state.setValue(!(Boolean) state.getValue());
        return xa.m_2.a;
}
case 14: {
        state.setValue(false);
        return xa.m_2.a;
}
case 15: {
        state.setValue(false);
        return xa.m_2.a;
}
case 16: {
        final int noneValue = ScreenComposablesKt.NONE;
        state.setValue(false);
        return xa.m_2.a;
}
case 17: {
        state.setValue(false);
        return xa.m_2.a;
}
case 18: {
        state.setValue(!(Boolean) state.getValue());
        return xa.m_2.a;
}
default: {
        state.setValue(!(Boolean) state.getValue());
        return xa.m_2.a;
}
}

    }
    
}
