// Stand-in for Compose foundation's arrangements and Spacer under invented names of the decompiled Java
// (package app.foundation), the same as package layout's: arrangements, Spacer, Box and its policy, the
// column policy, the default font family and window insets.
package app.foundation

import androidx.compose.runtime.Composer

object Arrangements {
    @JvmField val CENTER: layout.VerticalArrangement = layout.Arrangements.CENTER
    @JvmField val Top: layout.VerticalArrangement = layout.Arrangements.TOP
}

object Spacers {
    @JvmStatic fun spacer(modifier: a2.p_2, composer: Composer) = y0.c_2.b(modifier, composer)
}

object BoxLayouts {
    @JvmStatic fun boxPolicy(alignment: a2.g_2, propagate: Boolean): w2.f0_2 = y0.p_2.e(alignment, propagate)
    /** Box(modifier) with no content. */
    @JvmStatic fun box(modifier: a2.p_2, composer: Composer, changed: Int) = y0.p_2.a(modifier, composer, changed)
}

class ColumnLayout(arrangement: y0.d_2, alignment: Any?) : layout.ColumnPolicy(arrangement, alignment)

object ColumnLayouts {
    @JvmStatic fun columnPolicy(arrangement: y0.d_2, alignment: Any?, composer: Composer, changed: Int) = ColumnLayout(arrangement, alignment)
}

object FontFamilies {
    @JvmStatic fun defaultFamily(): m3.n_2 = m3.e_2.c
}

/** The modifier the window insets padding goes on. */
object Insets {
    @JvmStatic fun asInsets(modifier: a2.p_2): a2.p_2 = modifier
}
