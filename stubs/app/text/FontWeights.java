// Stand-in for Compose UI's FontWeight under an invented name of the decompiled Java (app.text.FontWeights), as text.FontWeights.
package app.text;

public class FontWeights extends text.FontWeights {
    public FontWeights(int weight) { super(weight); }

    public static final FontWeights Normal = new FontWeights(400);
}
