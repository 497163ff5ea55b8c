package app.theme;

/** Colours of the settings and calibration pages (the three glow colours, the title bar gradient) and the QR scanner frame. */
public final class Palette {
    private Palette() {}

    public static final long Primary = h2.j0.d(0xFFFF3B5CL);
    public static final long Secondary = h2.j0.d(0xFF44FF44L);
    public static final long Tertiary = h2.j0.d(0xFF3B82FFL);
    public static final long accent = AppColors.accent;
    public static final long gradientStart = AppColors.gradientStart;
    public static final long gradientEnd = AppColors.gradientEnd;
    public static final long titleColor = AppColors.heading;
    /** The QR scanner's frame brackets and scan line. */
    public static final long LINE = AppColors.accent;
}
