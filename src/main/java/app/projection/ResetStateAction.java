/*
 * Wraps one state holder and a kind code, and b does the single read or write that kind selects.
 * Most kinds set the holder to false or true, either directly or through ArtTextKt helpers. Kind 5
 * increments a number, kinds 14 and 15 return a value instead of writing, and kind 16 flips a
 * boolean. Every writing case returns xa.m_2.a.
 */
package app.projection;

import app.arttext.ArtTextKt;

public final class ResetStateAction implements kb.a_2 {
    public final int kind;
    public final o1.x0_2 state;

    public ResetStateAction(int kind, o1.x0_2 state) {
this.kind = kind;
        this.state = state;
}

    @Override
    public final Object b() {
switch (kind) {
case 0: {
        ArtTextKt.writeState(state, false);
        return xa.m_2.a;
}
case 1: {
        state.setValue(false);
        return xa.m_2.a;
}
case 2: {
        state.setValue(false);
        return xa.m_2.a;
}
case 3: {
        state.setValue(false);
        return xa.m_2.a;
}
case 4: {
        state.setValue(false);
        return xa.m_2.a;
}
case 5: {
        // Reads the current value as a Number and stores one more, so 3 becomes 4; the holder must
        // already hold a number or the cast fails.
        state.setValue(((Number) state.getValue()).intValue() + 1);
        return xa.m_2.a;
}
case 6: {
        state.setValue(false);
        return xa.m_2.a;
}
case 7: {
        state.setValue(false);
        return xa.m_2.a;
}
case 8: {
        ArtTextKt.writeFlag(state, false);
        return xa.m_2.a;
}
case 9: {
        ArtTextKt.setProgressVisible(state, false);
        return xa.m_2.a;
}
case 10: {
        state.setValue(false);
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
        state.setValue(true);
        return xa.m_2.a;
}
case 14: {
        // Returns whatever ArtTextKt.readToggle gives for the holder instead of xa.m_2.a.
        return ArtTextKt.readToggle(state);
}
case 15: {
        // Returns the held number as a Float, so an Integer 2 yields 2.0f.
        return Float.valueOf(((Number) state.getValue()).floatValue());
}
case 16: {
        // Flips the stored boolean; a null value fails on unboxing.
        state.setValue(!(Boolean) state.getValue());
        return xa.m_2.a;
}
case 17: {
        state.setValue(false);
        return xa.m_2.a;
}
case 18: {
        ArtTextKt.writeFlag(state, true);
        return xa.m_2.a;
}
case 19: {
        ArtTextKt.writeFlag(state, true);
        return xa.m_2.a;
}
case 20: {
        ArtTextKt.writeFlag(state, true);
        return xa.m_2.a;
}
case 21: {
        state.setValue(true);
        return xa.m_2.a;
}
case 22: {
        ArtTextKt.writeState(state, true);
        return xa.m_2.a;
}
case 23: {
        state.setValue(true);
        return xa.m_2.a;
}
case 24: {
        ArtTextKt.writeState(state, true);
        return xa.m_2.a;
}
case 25: {
        state.setValue(true);
        return xa.m_2.a;
}
case 26: {
        ArtTextKt.writeState(state, true);
        return xa.m_2.a;
}
case 27: {
        state.setValue(true);
        return xa.m_2.a;
}
case 28: {
        state.setValue(true);
        return xa.m_2.a;
}
default: {
        // Every kind above 28 lands here and sets true.
        state.setValue(true);
        return xa.m_2.a;
}
}

    }
    
}
