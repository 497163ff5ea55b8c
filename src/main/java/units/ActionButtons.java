package units;

/**
 * The settings button of the full-screen effect pages: an icon button that runs onClick. The tint
 * is the page's accent colour.
 */
public final class ActionButtons {
    private ActionButtons() {}

    public static void settingsButton(functions.ClickAction onClick, long tint, runtime.Composer composer, int changed) {
        l1.m1_2.d(onClick, null, true, null, null, composer, changed, 4);
    }
}
