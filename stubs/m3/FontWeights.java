// Stand-in for Compose UI's FontWeight (FontWeight.Bold) under the invented name m3.FontWeights (a FontWeight, m3.l_2).
package m3;

public class FontWeights extends l_2 {
    public FontWeights(int weight) { super(weight); }

    public static final FontWeights BOLD = new FontWeights(700);
}
