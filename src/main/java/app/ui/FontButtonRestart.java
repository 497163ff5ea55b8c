package app.ui;

/** Restart lambda of ScreenComposablesKt.fontButton, with the caller's changed word and bit 0 set. */
public final class FontButtonRestart implements kb.e_2 {
    public final TextLayout font;
    public final boolean selected;
    public final kb.a_2 onClick;
    public final int changed;

    public FontButtonRestart(TextLayout font, boolean selected, kb.a_2 onClick, int changed) {
        this.font = font;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object h(Object o, Object o2) {
        ScreenComposablesKt.fontButton(this.font, this.selected, this.onClick, (o1.p_2) o, o1.d_2.X(this.changed | 1));
        return xa.m_2.a;
    }
}
