// Stand-in for Compose UI's FontWeight as an invented name of the decompiled Java (text.FontWeights, the
// type and its values): button labels are semi-bold, accents medium.
package text;

public class FontWeights extends m3.l_2 {
    public FontWeights(int weight) { super(weight); }

    public static final FontWeights BUTTON_WEIGHT = new FontWeights(600);
    public static final FontWeights ACCENT_WEIGHT = new FontWeights(500);
}
