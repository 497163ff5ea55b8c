package theme;

/**
 * The app's colours (app.theme.AppColors) as the connection page reads them: the selected radio,
 * the accent and the warning colour.
 */
public final class AppColors {
    private AppColors() {}

    public static final long selectedColor = app.theme.AppColors.selectedColor;

    public static long accentColor() { return app.theme.AppColors.accentColor; }

    public static long warningColor() { return app.theme.AppColors.warningColor; }
}
