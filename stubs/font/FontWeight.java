// Stand-in for Compose UI's FontWeight under an invented name of the decompiled Java (font.FontWeight), as text.FontWeights: headings are semi-bold.
package font;

public class FontWeight extends text.FontWeights {
    public FontWeight(int weight) { super(weight); }

    public static final FontWeight HEADING = new FontWeight(600);
}
