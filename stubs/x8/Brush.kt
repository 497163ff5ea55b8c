// Stand-in for Compose UI's Brush.linearGradient (not served here) under the obfuscated name the
// decompiled Java uses (x8.u_2.x over a list of boxed colours h2.s_2).
package x8

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object u_2 {
    @JvmStatic fun x(colors: List<*>): Brush = Brush(colors.map { c ->
        when (c) {
            is h2.s_2 -> Color(c.a.toULong())
            is graphics.Color2 -> Color(c.value.toULong())
            else -> Color.Unspecified
        }
    })
}
