package theme;

import app.theme.AppColors;
import app.theme.Palette;

/**
 * The glow background's colours: black under three blobs in the glow colours (red, green and blue,
 * the same as the logo's).
 */
public final class GlowColors {
    private GlowColors() {}

    public static final long BACKGROUND = AppColors.panelBackground;
    public static final long RED = Palette.Primary;
    public static final long GREEN = Palette.Secondary;
    public static final long BLUE = Palette.Tertiary;
}
