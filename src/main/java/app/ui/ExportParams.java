package app.ui;

import java.util.Arrays;
import java.util.List;

/** Where the text block sits in the frame's height. */
public enum ExportParams {
    TOP("靠上"),
    CENTER("居中"),
    BOTTOM("靠下");

    public static final List<ExportParams> entries = Arrays.asList(values());

    public final String label;

    ExportParams(String label) {
        this.label = label;
    }
}
