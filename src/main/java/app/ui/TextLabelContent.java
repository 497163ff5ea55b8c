package app.ui;

/**
 * A button label showing the string it is given (CalibrationScreen's second button, variant 0):
 * white text at 14 sp.
 */
public final class TextLabelContent implements kb.e_2 {
    public final String text;
    public final int variant;

    public TextLabelContent(String text, int variant) {
        this.text = text;
        this.variant = variant;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        o1.p_2 composer = (o1.p_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
            l1.h3_2.b(text, null, h2.s_2.c, app.arttext.nf.b(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
        } else {
            composer.R();
        }
        return xa.m_2.a;
    }
}
