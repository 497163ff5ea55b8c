package app.theme;

/**
 * The app's colours as packed Compose colours (h2.j0.d makes one from ARGB). The screens are dark:
 * white text at falling strengths over near-black surfaces, a green accent for what is live or can be
 * pressed, red for what stops or fails.
 */
public final class AppColors {
    private AppColors() {}

    public static final long accent = h2.j0.d(0xFF44FF44L);
    public static final long accentColor = accent;
    public static final long AccentColor = accent;
    public static final long primary = accent;
    public static final long secondary = h2.j0.d(0xFF00C6FFL);
    public static final long highlight = h2.j0.d(0xFFFFC107L);
    public static final long selectedColor = accent;
    public static final long IconTintColor = h2.j0.d(0xFFFFFFFFL);
    public static final long danger = h2.j0.d(0xFFFF4444L);
    public static final long recordingAccent = danger;
    public static final long warningColor = h2.j0.d(0xFFFFAA00L);

    public static final long heading = h2.j0.d(0xFFFFFFFFL);
    public static final long textPrimary = h2.j0.d(0xFFFFFFFFL);
    public static final long textSecondary = h2.j0.d(0xB3FFFFFFL);
    public static final long textDim = h2.j0.d(0x66FFFFFFL);

    public static final long surface = h2.j0.d(0xFF2A2A2AL);
    public static final long cardBackground = h2.j0.d(0xFF1E1E1EL);
    public static final long panelBackground = h2.j0.d(0xFF000000L);
    public static final long gradientStart = secondary;
    public static final long gradientEnd = accent;

    /** The live status panel: title and "connected" in green, values white, notes muted, offline red. */
    public static final long colorLive = accent;
    public static final long colorValue = textPrimary;
    public static final long colorNote = textSecondary;
    public static final long colorOffline = h2.j0.d(0xFFFF6B6BL);
}
