package app.ui;

import java.util.Arrays;
import java.util.List;

/** Text size chip: the font size in layout units (370x110; model 025 scales it up to 640x480). */
public enum ScaleParams {
    SMALL("小", 32.0f),
    MEDIUM("中", 48.0f),
    LARGE("大", 64.0f);

    public static final List<ScaleParams> entries = Arrays.asList(values());

    public final String label;
    public final float scale;

    ScaleParams(String label, float scale) {
        this.label = label;
        this.scale = scale;
    }
}
