package app.ui;

import app.theme.AppColors;

/** Colours of the provisioning form's fields: accent when focused, muted otherwise. */
public final class TextFieldStyles {
    private TextFieldStyles() {}

    public static l1.s2_2 colors(o1.p_2 composer) {
        long accent = AppColors.accent;
        long muted = h2.s_2.c(0.4F, h2.s_2.c);
        return l1.p0_2.c(h2.s_2.c, h2.s_2.c, 0L, accent, 0L, accent, muted, 0L, accent, muted, 0L, composer, 0);
    }
}
