package app.theme;

/** The accent of the upload panel. */
public final class Colors {
    private Colors() {}

    public static final long accent = AppColors.accent;
}
