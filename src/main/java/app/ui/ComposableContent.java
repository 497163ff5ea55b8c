/*
 * Draws an option button's label as one size-13 text whose colour and weight follow the selected
 * flag.
 */
package app.ui;

/**
 * Button content of ScreenComposablesKt.optionButton (kind 1): its label, white and bold when
 * selected, dimmed otherwise.
 */
public final class ComposableContent implements kb.e_2 {
    public final int kind;
    public final String label;
    public final boolean selected;

    public ComposableContent(int kind, String label, boolean selected) {
        this.kind = kind;
        this.label = label;
        this.selected = selected;
    }

    @Override
    public final Object h(Object composerObj, Object changedObj) {
        o1.p_2 composer = (o1.p_2) composerObj;
        // This uses the same guard as the other content lambdas with mask 3: changed 2 lets
        // composer.D() decide on R(), and any other value draws.
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            // The 0.7F colour variant and the null weight apply only when the option is not
            // selected.
            l1.h3_2.b(this.label, null, this.selected ? h2.s_2.c : h2.s_2.c(0.7F, h2.s_2.c), app.arttext.nf.b(13),
                    this.selected ? m3.l_2.u : null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131026);
        }
        return xa.m_2.a;
    }
}
