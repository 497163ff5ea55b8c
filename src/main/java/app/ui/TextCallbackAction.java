package app.ui;

import kotlin.text.StringsKt;

public final class TextCallbackAction implements kb.a_2 {
    public final int $userId;
    public final kb.c_2 callback;
    public final o1.x0_2 textState;

    public TextCallbackAction(kb.c_2 callback, o1.x0_2 textState, int i) {
        this.$userId = i;
        this.callback = callback;
        this.textState = textState;
    }

    /**
     * The text is read from the state when b() runs, not at construction. Variant 0 passes it
     * through StringsKt.trim first; any other variant passes it unchanged.
     */
    @Override
    public final Object b() {
        int i = this.$userId;
        xa.m_2 unit = xa.m_2.a;
        o1.k2_2 state = this.textState;
        kb.c_2 function1 = this.callback;
        switch (i) {
            case 0:
                function1.a(StringsKt.trim((String) state.getValue()).toString());
                return unit;
            default:
                int none = ScreenComposablesKt.NONE;
                function1.a((String) state.getValue());
                return unit;
        }
    }
}
