package app.ui;

/** Restart lambda of ScreenComposablesKt.scrollingBar, with all its arguments and the caller's changed word with bit 0 set. */
public final class ScrollingBarRestart implements kb.e_2 {
    public final String message;
    public final ImageParams orientation;
    public final boolean scrolling;
    public final TextAlignment gravity;
    public final LineMetrics speed;
    public final float textSize;
    public final String fontName;
    public final String fontFile;
    public final int lineCount;
    public final ExportParams position;
    public final int changed;

    public ScrollingBarRestart(String message, ImageParams orientation, boolean scrolling, TextAlignment gravity,
            LineMetrics speed, float textSize, String fontName, String fontFile, int lineCount, ExportParams position,
            int changed) {
        this.message = message;
        this.orientation = orientation;
        this.scrolling = scrolling;
        this.gravity = gravity;
        this.speed = speed;
        this.textSize = textSize;
        this.fontName = fontName;
        this.fontFile = fontFile;
        this.lineCount = lineCount;
        this.position = position;
        this.changed = changed;
    }

    @Override
    public final Object h(Object o, Object o2) {
        ScreenComposablesKt.scrollingBar(this.message, this.orientation, this.scrolling, this.gravity, this.speed, this.textSize,
                this.fontName, this.fontFile, this.lineCount, this.position, (o1.p_2) o, o1.d_2.X(this.changed | 1));
        return xa.m_2.a;
    }
}
