/*
 * Draws the login submit button's label as one size-15 text, choosing between two strings from the
 * progress state each time it runs.
 */
package app.projection;

/** Label of the cloud login submit button (kind 0): the busy text while the login runs. */
public final class SubmitButtonContent implements kb.f_2 {
    public final int kind;
    public final o1.x0_2 progress;

    public SubmitButtonContent(int kind, o1.x0_2 progress) {
        this.kind = kind;
        this.progress = progress;
    }

    @Override
    public final Object f(Object scope, Object composerArg, Object changedArg) {
        o1.p_2 composer = (o1.p_2) composerArg;
        // With changed 16 the masked value is 16, so composer.D() decides on R(); 17 or 0 always
        // draws.
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.D()) {
            composer.R();
        } else {
            // Boolean.TRUE.equals counts a null progress value as not busy instead of failing to
            // unbox it.
            boolean busy = Boolean.TRUE.equals(this.progress.getValue());
            l1.h3_2.b(busy ? "\u767b\u5f55\u4e2d..." : "\u767b\u5f55", null, 0L, app.arttext.nf.b(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return xa.m_2.a;
    }
}
