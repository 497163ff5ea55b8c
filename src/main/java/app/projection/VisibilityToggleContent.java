/*
 * Acts as both the click handler and the content of the password field's trailing button. h passes
 * this object itself as the click to l1.m1_2.d and puts inside it a ToggleLabel built from the
 * current visibility. Each click flips the state that the next drawing reads, so the label swaps
 * on every press.
 */
package app.projection;

/** The password field's trailing button (kind 5): shows or hides the password. */
public final class VisibilityToggleContent implements kb.e_2, kb.a_2 {
    public final int kind;
    public final o1.x0_2 visible;

    public VisibilityToggleContent(int kind, o1.x0_2 visible) {
        this.kind = kind;
        this.visible = visible;
    }

    /** The click: flips the visibility. */
    @Override
    public final Object b() {
        // The cast unboxes the state's value, so the state must hold a non-null Boolean.
        this.visible.setValue(!((Boolean) this.visible.getValue()));
        return xa.m_2.a;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        o1.p_2 composer = (o1.p_2) composerArg;
        // The mask here is 3: changed 2 lets composer.D() decide whether R() replaces the drawing,
        // while 3 or 0 always draws.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            boolean shown = (Boolean) this.visible.getValue();
            l1.m1_2.d(this, null, true, null, w1.h_2.b(-1203405163, new ToggleLabel(shown), composer), composer, 0, 12);
        }
        return xa.m_2.a;
    }

    /** "隐藏" while the password is shown, "显示" while it is masked. */
    public static final class ToggleLabel implements kb.e_2 {
        public final boolean shown;

        public ToggleLabel(boolean shown) {
            this.shown = shown;
        }

        @Override
        public final Object h(Object composerArg, Object changedArg) {
            o1.p_2 composer = (o1.p_2) composerArg;
            l1.h3_2.b(this.shown ? "\u9690\u85cf" : "\u663e\u793a", null, 0L, app.arttext.nf.b(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            return xa.m_2.a;
        }
    }
}
