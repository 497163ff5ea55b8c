package app.ui;

import java.util.Arrays;
import java.util.List;

/** Line count chip: into how many lines horizontal text is split. */
public enum SizeParams {
    ONE("1行", 1),
    TWO("2行", 2),
    THREE("3行", 3);

    public static final List<SizeParams> entries = Arrays.asList(values());

    public final String label;
    public final int count;

    SizeParams(String label, int count) {
        this.label = label;
        this.count = count;
    }
}
