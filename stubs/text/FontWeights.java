// Stand-in for Compose UI's FontWeight values as invented names of the decompiled Java: button labels
// are semi-bold, accents medium.
package text;

public final class FontWeights {
    private FontWeights() {}

    public static final m3.l_2 BUTTON_WEIGHT = m3.l_2.s_3;
    public static final m3.l_2 ACCENT_WEIGHT = m3.l_2.u;
}
