// Stand-in for Compose material3's colour scheme (not served here) under the obfuscated names the
// decompiled Java uses: l1.v_2 the scheme (w its error colour), l1.x_2.a LocalColorScheme and
// l1.x_2.c(scheme, token) a colour by token number, v_2.R the default text field colours it keeps. The app's screens are dark, so the scheme is dark.
package l1

import androidx.compose.runtime.staticCompositionLocalOf

class v_2(
    @JvmField val primary: Long = app.theme.AppColors.accent,
    @JvmField val onSurface: Long = h2.s_2.c,
    @JvmField val onSurfaceVariant: Long = app.theme.AppColors.textSecondary,
    @JvmField val surfaceContainer: Long = app.theme.AppColors.surface,
    /** Error. */
    @JvmField val w: Long = app.theme.AppColors.danger,
) : material.ColorScheme() {
    /** The scheme's default text field colours, built on first use and kept here. */
    @JvmField var R: s2_2? = null
}

object x_2 {
    @JvmField val a = staticCompositionLocalOf { v_2() }

    /** The scheme's colour for a token as the text field colours take them: 2 error, 18 on-surface, 19 on-surface variant, 26 primary, 39 container. */
    @JvmStatic fun c(scheme: v_2, token: Int): Long = when (token) {
        2 -> scheme.w
        19 -> scheme.onSurfaceVariant
        26 -> scheme.primary
        39 -> scheme.surfaceContainer
        else -> scheme.onSurface
    }
}
