package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * Draw block of ScreenComposablesKt.scrollingBar: the message on the 740 x 220 preview (scaled to
 * the canvas; textSize is in units of the 370 x 110 layout), split into lineCount lines (horizontal)
 * or one column (vertical), aligned by position, and while scrolling moved by offset (0..740) from the
 * far edge across.
 */
public final class ScrollingBarDraw implements kb.c_2 {
    public final String fontFile;
    public final Context context;
    public final String fontName;
    public final int lineCount;
    public final float textSize;
    public final ImageParams orientation;
    public final String message;
    public final ExportParams position;
    public final boolean scrolling;
    public final float offset;
    public final TextAlignment gravity;

    public ScrollingBarDraw(String fontFile, Context context, String fontName, int lineCount, float textSize,
            ImageParams orientation, String message, ExportParams position, boolean scrolling, float offset,
            TextAlignment gravity) {
        this.fontFile = fontFile;
        this.context = context;
        this.fontName = fontName;
        this.lineCount = lineCount;
        this.textSize = textSize;
        this.orientation = orientation;
        this.message = message;
        this.position = position;
        this.scrolling = scrolling;
        this.offset = offset;
        this.gravity = gravity;
    }

    private Typeface typeface() {
        if (fontFile != null) {
            try {
                return Typeface.createFromAsset(context.getAssets(), fontFile);
            } catch (RuntimeException missing) {
                // a font file that is not there falls back to the named family
            }
        }
        return Typeface.create(fontName, Typeface.NORMAL);
    }

    @Override
    public final Object a(Object scopeObj) {
        j2.d_2 scope = (j2.d_2) scopeObj;
        Canvas canvas = scope.getCanvas();
        long size = scope.d();
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        String text = message == null ? "" : message;
        if (width <= 0f || height <= 0f || text.isEmpty()) return xa.m_2.a;
        boolean vertical = orientation == ImageParams.VERTICAL;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFFFFFFFF);
        paint.setTypeface(typeface());
        // progress of one pass: 0 at rest or at the start, 1 when the text has crossed the bar
        float progress = scrolling ? offset / 740f : -1f;
        if (vertical) {
            float cell = textSize * height / 110f;
            paint.setTextSize(cell);
            float column = cell * text.length();
            float x = (width - cell) / 2f;
            float top = progress >= 0f ? height - progress * (height + column) : place(height, column);
            for (int i = 0; i < text.length(); i++) {
                canvas.drawText(text, i, i + 1, x, top + cell * (i + 1) - paint.descent(), paint);
            }
        } else {
            int lines = Math.max(1, lineCount);
            float lineHeight = textSize * height / 110f;
            paint.setTextSize(lineHeight * 0.85f);
            int per = (text.length() + lines - 1) / lines;
            float top = place(height, lineHeight * lines);
            for (int line = 0; line < lines; line++) {
                int from = Math.min(text.length(), line * per);
                int to = Math.min(text.length(), from + per);
                float w = paint.measureText(text, from, to);
                float x;
                if (progress >= 0f) x = width - progress * (width + w);
                else x = position == ExportParams.LEFT ? 0f : (width - w) / 2f;
                canvas.drawText(text, from, to, x, top + lineHeight * (line + 1) - paint.descent(), paint);
            }
        }
        return xa.m_2.a;
    }

    /** Top of a block of the given extent, centred in the bar. */
    private float place(float extent, float block) {
        return (extent - block) / 2f;
    }
}
