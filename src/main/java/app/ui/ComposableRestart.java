/*
 * Holds the arguments of one optionButton call, so that calling h with a composer repeats that
 * call with the same label, selection and click handler, then returns xa.m_2.a.
 */
package app.ui;

/** Restart lambda of ScreenComposablesKt.optionButton (kind 1), with the caller's changed word and bit 0 set. */
public final class ComposableRestart implements kb.e_2 {
    public final String label;
    public final boolean selected;
    public final kb.a_2 onClick;
    public final int changed;
    public final int kind;

    public ComposableRestart(String label, boolean selected, kb.a_2 onClick, int changed, int kind) {
        this.label = label;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object h(Object o, Object o2) {
        // The first argument is cast to o1.p_2, so h must be given one. For example, a stored
        // changed of 4 is passed on as X(5).
        ScreenComposablesKt.optionButton(this.label, this.selected, this.onClick, (o1.p_2) o, o1.d_2.X(this.changed | 1));
        return xa.m_2.a;
    }
}
