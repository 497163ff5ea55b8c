// Stand-in for Compose foundation's TextSelectionColors (t0_2) and LocalTextSelectionColors (u0_2.a) under their obfuscated names (not served here).
package i1

import androidx.compose.runtime.staticCompositionLocalOf

class t0_2(@JvmField val handleColor: Long, @JvmField val backgroundColor: Long)

object u0_2 {
    @JvmField val a = staticCompositionLocalOf { t0_2(app.theme.AppColors.accent, h2.s_2.c(0.4f, app.theme.AppColors.accent)) }
}
