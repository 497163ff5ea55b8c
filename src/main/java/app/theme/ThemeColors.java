package app.theme;

/** Colours of the text editor and the device info card (title, badges, gradient bar). */
public final class ThemeColors {
    private ThemeColors() {}

    public static final long accent = AppColors.accent;
    public static final long gradientStart = AppColors.gradientStart;
    public static final long gradientMiddle = h2.j0.d(0xFF7CFFB2L);
    public static final long gradientEnd = AppColors.gradientEnd;
    public static final long titleColor = AppColors.heading;
    public static final long versionBadgeColor = AppColors.secondary;
    public static final long updateBadgeColor = AppColors.highlight;
}
