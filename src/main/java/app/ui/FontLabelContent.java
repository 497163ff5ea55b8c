package app.ui;

/** Button content of ScreenComposablesKt.fontButton: the font's label drawn in that font's family. */
public final class FontLabelContent implements kb.e_2 {
    public final TextLayout font;
    public final boolean selected;
    public final m3.e_2 fontFamily;

    public FontLabelContent(TextLayout font, boolean selected, m3.e_2 fontFamily) {
        this.font = font;
        this.selected = selected;
        this.fontFamily = fontFamily;
    }

    @Override
    public final Object h(Object composerObj, Object changedObj) {
        o1.p_2 composer = (o1.p_2) composerObj;
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            l1.h3_2.b(this.font.label, null, this.selected ? h2.s_2.c : h2.s_2.c(0.7F, h2.s_2.c), app.arttext.nf.b(13),
                    this.selected ? m3.l_2.u : null, this.fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131026);
        }
        return xa.m_2.a;
    }
}
