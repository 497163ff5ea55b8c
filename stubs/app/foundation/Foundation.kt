// Stand-in for Compose foundation's arrangements and Spacer under invented names of the decompiled Java
// (package app.foundation), the same as package layout's.
package app.foundation

import androidx.compose.runtime.Composer

object Arrangements {
    @JvmField val CENTER: layout.VerticalArrangement = layout.Arrangements.CENTER
    @JvmField val Top: layout.VerticalArrangement = layout.Arrangements.TOP
    @JvmField val Start: y0.b_2 = y0.j_2.a
}

object Spacers {
    @JvmStatic fun spacer(modifier: a2.p_2, composer: Composer) = y0.c_2.b(modifier, composer)
}
