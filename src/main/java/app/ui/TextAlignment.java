package app.ui;

import java.util.Arrays;
import java.util.List;

/** Scroll direction of the scrolling text: leftward marquee, or lines rising upward (vertical text always rises). */
public enum TextAlignment {
    LEFT("向左"),
    UP("向上");

    public static final List<TextAlignment> entries = Arrays.asList(values());

    public final String label;

    TextAlignment(String label) {
        this.label = label;
    }
}
