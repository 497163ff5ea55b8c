package app.ui;

import java.util.Arrays;
import java.util.List;

/**
 * Font chip: the label, the system family drawn in bold, and an asset font file that wins over the
 * family when set (none is bundled, so all use a family).
 */
public enum TextLayout {
    HEITI("黑体", "sans-serif", null),
    SONGTI("宋体", "serif", null),
    KAITI("楷体", "cursive", null);

    public static final List<TextLayout> entries = Arrays.asList(values());

    public final String text;
    public final String fontName;
    public final String fontFile;
    /** The same asset file, under the name the preview reads. */
    public final String assetPath;

    TextLayout(String text, String fontName, String fontFile) {
        this.text = text;
        this.fontName = fontName;
        this.fontFile = fontFile;
        this.assetPath = fontFile;
    }
}
