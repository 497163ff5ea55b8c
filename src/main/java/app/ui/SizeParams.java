package app.ui;

import java.util.Arrays;
import java.util.List;

/** How many lines the horizontal text is split into. */
public enum SizeParams {
    ONE("1行", 1),
    TWO("2行", 2);

    public static final List<SizeParams> entries = Arrays.asList(values());

    public final String label;
    public final int count;
    public final int value;

    SizeParams(String label, int count) {
        this.label = label;
        this.count = count;
        this.value = count;
    }
}
