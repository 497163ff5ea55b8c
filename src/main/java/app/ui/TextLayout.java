package app.ui;

import java.util.Arrays;
import java.util.List;

/**
 * Font of the projected text: the chip label, the family name the renderer asks for, and the
 * asset file of a bundled font (none: both use the system's families).
 */
public enum TextLayout {
    HEITI("黑体", "sans-serif", null),
    SONGTI("宋体", "serif", null);

    public static final List<TextLayout> entries = Arrays.asList(values());

    public final String label;
    public final String fontName;
    public final String assetPath;
    public final String fontFile;

    TextLayout(String label, String fontName, String assetPath) {
        this.label = label;
        this.fontName = fontName;
        this.assetPath = assetPath;
        this.fontFile = assetPath;
    }
}
