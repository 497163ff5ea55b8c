package app.ui;

import java.util.Arrays;
import java.util.List;

/** Text size as a share of the line height the preview gives each line. */
public enum ScaleParams {
    SMALL("小", 0.6f),
    MEDIUM("中", 0.8f),
    LARGE("大", 1.0f);

    public static final List<ScaleParams> entries = Arrays.asList(values());

    public final String label;
    public final float scale;
    public final float value;

    ScaleParams(String label, float scale) {
        this.label = label;
        this.scale = scale;
        this.value = scale;
    }
}
