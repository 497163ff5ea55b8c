// Stand-in for material3's Text under the invented name material.Success (the same as l1.h3_2.b).
package material;

/**
 * Passes every argument unchanged to l1.h3_2.b and adds nothing itself.
 */
public final class Success {
    private Success() {}

    public static void text(String text, a2.p_2 modifier, long color, long fontSize, m3.l_2 fontWeight, m3.n_2 fontFamily, long letterSpacing,
                            s3.i textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
                            androidx.compose.runtime.Composer composer, int changed, int changed1, int mask) {
        l1.h3_2.b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
                minLines, style, composer, changed, changed1, mask);
    }
}
