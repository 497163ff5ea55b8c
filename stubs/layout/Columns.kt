// Stand-in for Compose foundation's Column pieces (not served here) under invented names of the
// decompiled Java (package layout): arrangements, column/row/box measure policies, Box, Spacer and row
// weight, over the UI stand-in (y0).
package layout

import androidx.compose.runtime.Composer

/** A vertical arrangement. */
interface VerticalArrangement : y0.d_2

object Arrangements {
    @JvmField val CENTER: VerticalArrangement = object : VerticalArrangement { override val name = "Center" }
    @JvmField val TOP: VerticalArrangement = object : VerticalArrangement { override val name = "Top" }
    @JvmField val top: VerticalArrangement = TOP
    @JvmField val Top: VerticalArrangement = TOP
    @JvmField val start: y0.b_2 = y0.j_2.a
    @JvmField val Start: y0.b_2 = y0.j_2.a
    @JvmField val center: y0.e_2 = y0.j_2.e
}

/** The measure policy of a column: it makes the node a Column. */
open class ColumnPolicy(@JvmField val arrangement: y0.d_2, @JvmField val alignment: Any?) : w2.f0_2 {
    override val kind: String get() = "Column"
}

/** The measure policies of a column and a row under these names. */
class ColumnMeasurePolicy(arrangement: y0.d_2, alignment: Any?) : ColumnPolicy(arrangement, alignment)

open class RowMeasurePolicy(@JvmField val arrangement: y0.b_2, @JvmField val alignment: Any?) : w2.f0_2 {
    override val kind: String get() = "Row"
}

object Columns {
    @JvmStatic fun measurePolicy(arrangement: y0.d_2, alignment: Any?, composer: Composer, changed: Int) = ColumnMeasurePolicy(arrangement, alignment)
    @JvmStatic fun columnPolicy(arrangement: y0.d_2, alignment: Any?, composer: Composer, changed: Int) = ColumnPolicy(arrangement, alignment)
}

object Rows {
    @JvmStatic fun measurePolicy(arrangement: y0.b_2, alignment: Any?, composer: Composer, changed: Int) = RowMeasurePolicy(arrangement, alignment)
}

object Boxes {
    @JvmStatic fun measurePolicy(alignment: a2.g_2, propagate: Boolean): w2.f0_2 = y0.p_2.e(alignment, propagate)
    @JvmStatic fun boxMeasurePolicy(alignment: a2.g_2, propagate: Boolean): w2.f0_2 = y0.p_2.e(alignment, propagate)
    @JvmStatic fun boxMeasurePolicy(alignment: ui.Alignment, propagate: Boolean): w2.f0_2 = y0.p_2.e(alignment as a2.g_2, propagate)
    /** Box(modifier) with no content. */
    @JvmStatic fun box(modifier: a2.p_2, composer: Composer, changed: Int) = y0.p_2.a(modifier, composer, changed)
}

/** RowScope.weight(1f). */
object RowWeights {
    @JvmStatic fun weight(): a2.p_2 = y0.p0_2.a()
}

object ColumnPolicies {
    @JvmStatic fun columnPolicy(arrangement: y0.d_2, alignment: Any?, composer: Composer, changed: Int) = ColumnPolicy(arrangement, alignment)
}

object Spacers {
    @JvmStatic fun spacer(modifier: a2.p_2, composer: Composer) = y0.c_2.b(modifier, composer)
}
