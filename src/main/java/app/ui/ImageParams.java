package app.ui;

import java.util.Arrays;
import java.util.List;

/** Text direction of the text settings and of a rendered text image: rows, or columns read right to left. */
public enum ImageParams {
    HORIZONTAL("横排"),
    VERTICAL("竖排");

    public static final List<ImageParams> entries = Arrays.asList(values());

    public final String label;

    ImageParams(String label) {
        this.label = label;
    }
}
