package units;

/**
 * The settings button of the full-screen effect pages: an icon button that runs onClick, showing the
 * settings icon (described 设置) in the page's accent colour.
 */
public final class ActionButtons {
    private ActionButtons() {}

    public static void settingsButton(functions.ClickAction onClick, long tint, runtime.Composer composer, int changed) {
        kb.e_2 icon = (c, ignored) -> {
            o1.p_2 iconComposer = (o1.p_2) c;
            l1.i0_2.a(y8.p1_2.a(com.obbefen.lightctl.R.drawable.ic_btn_settings, iconComposer, 0), "设置", null, tint, iconComposer, 0, 4);
            return xa.m_2.a;
        };
        l1.m1_2.d(onClick, null, true, null, w1.h_2.b(-1, icon, composer), composer, changed, 4);
    }
}
