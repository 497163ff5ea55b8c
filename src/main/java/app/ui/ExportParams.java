package app.ui;

import java.util.Arrays;
import java.util.List;

/** Horizontal placement of each text line in a rendered text image (the panel's alignment row). */
public enum ExportParams {
    LEFT("左对齐"),
    CENTER("居中");

    public static final List<ExportParams> entries = Arrays.asList(values());

    public final String label;

    ExportParams(String label) {
        this.label = label;
    }
}
