// Stand-in for Compose foundation's Box and Column pieces under invented names of the decompiled Java (package
// containers), the same as package layout's and y0's: policies that tell node kinds, Box, Spacer, weight.
package containers

import androidx.compose.runtime.Composer

/** A Column's measure policy (layout.ColumnPolicy under this package's name). */
class ColumnPolicy(@JvmField val arrangement: y0.d_2, @JvmField val alignment: Any?) : w2.f0_2 {
    override val kind: String get() = "Column"
}

/** A Box's measure policy, typed as the decompiled Java names it (measure.ColorScheme). */
class BoxScheme(@JvmField val alignment: Any?, @JvmField val propagateMinConstraints: Boolean) : measure.ColorScheme {
    override val kind: String get() = "Box"
}

/** PaddingValues(start, top, end, bottom). */
class PaddingValues(@JvmField val start: Float, @JvmField val top: Float, @JvmField val end: Float, @JvmField val bottom: Float)

object Arrangements {
    @JvmField val CENTER: layout.VerticalArrangement = layout.Arrangements.CENTER
    @JvmField val Top: layout.VerticalArrangement = layout.Arrangements.TOP
    @JvmField val Start: y0.b_2 = y0.j_2.a
}

object Columns {
    @JvmStatic fun columnPolicy(arrangement: y0.d_2, alignment: Any?, composer: Composer, changed: Int) = ColumnPolicy(arrangement, alignment)
}

object Spacers {
    @JvmStatic fun spacer(modifier: a2.p_2, composer: Composer) = y0.c_2.b(modifier, composer)
}

/** rememberBoxMeasurePolicy and Box(modifier) (y0.p_2.e / y0.p_2.a). */
object GattCallbackImpl {
    @JvmStatic fun rememberPolicy(alignment: app.video.overlay.Alignment, propagateMinConstraints: Boolean): measure.ColorScheme = BoxScheme(alignment, propagateMinConstraints)
    @JvmStatic fun box(modifier: app.video.overlay.Modifier, composer: Composer, changed: Int) = y0.p_2.a(modifier as a2.p_2, composer, changed)
}

/** ColumnScope.weight(1f) on a modifier (y0.ColumnModifiers.expand). */
object ModifierOps {
    @JvmStatic fun extend(modifier: a2.p_2): a2.p_2 = y0.ColumnModifiers.expand(modifier)
}
