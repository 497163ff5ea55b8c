package app.ui;

import java.util.Arrays;
import java.util.List;

/**
 * Scroll speed of the scrolling text, in layout units (370x110) per second: the chip label, and
 * the speed the video composer and its length limit use (as width, value or pixelsPerSecond).
 */
public enum LineMetrics {
    SLOW("慢", 30.0f),
    MEDIUM("中", 60.0f),
    FAST("快", 120.0f);

    public static final List<LineMetrics> entries = Arrays.asList(values());

    public final String label;
    public final float pixelsPerSecond;
    public final float width;
    public final float value;

    LineMetrics(String label, float pixelsPerSecond) {
        this.label = label;
        this.pixelsPerSecond = pixelsPerSecond;
        this.width = pixelsPerSecond;
        this.value = pixelsPerSecond;
    }
}
