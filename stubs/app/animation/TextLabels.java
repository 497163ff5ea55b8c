// Stand-in for Compose material3's Text under an invented name of the decompiled Java (app.animation.TextLabels), the same as l1.h3_2.
package app.animation;

public final class TextLabels {
    private TextLabels() {}

    /** Text(text, modifier, color, fontSize, fontWeight, ...); the second argument is a modifier only when it is one. */
    public static void text(String text, Object modifier, long color, long fontSize, m3.l_2 fontWeight, m3.n_2 fontFamily,
                            long letterSpacing, s3.i textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
                            int minLines, Object style, androidx.compose.runtime.Composer composer, int changed, int changed1, int mask) {
        l1.h3_2.b(text, modifier instanceof a2.p_2 ? (a2.p_2) modifier : null, color, fontSize, fontWeight, fontFamily, letterSpacing,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, mask);
    }
}
