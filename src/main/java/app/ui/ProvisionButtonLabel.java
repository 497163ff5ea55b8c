/*
 * Emits one text element for the provisioning start button, choosing its string from busy alone.
 */
package app.ui;

/** Label of the provisioning start button (SetupScreenContent): the busy text while a step runs. */
public final class ProvisionButtonLabel implements kb.f_2 {
    public final boolean busy;
    public final int variant;

    public ProvisionButtonLabel(boolean busy, int variant) {
        this.busy = busy;
        this.variant = variant;
    }

    @Override
    public final Object f(Object scope, Object composerArg, Object changedArg) {
        o1.p_2 composer = (o1.p_2) composerArg;
        // With changed 16 (16 & 17 = 16) and composer.D() true, only composer.R() runs and no text
        // is emitted. A value such as 17 always emits the label.
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.D()) {
            composer.R();
        } else {
            String label = this.busy ? "\u914d\u7f51\u4e2d..." : "\u5f00\u59cb\u914d\u7f51";
            l1.h3_2.b(label, null, 0L, app.arttext.nf.b(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return xa.m_2.a;
    }
}
