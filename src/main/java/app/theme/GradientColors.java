package app.theme;

/** The three stops of the decorative gradient bars. */
public final class GradientColors {
    private GradientColors() {}

    public static final long START = ThemeColors.gradientStart;
    public static final long MIDDLE = ThemeColors.gradientMiddle;
    public static final long END = ThemeColors.gradientEnd;
}
