// Stand-in for Compose foundation's Column pieces (not served here) under invented names of the
// decompiled Java: arrangements, the column measure policy and Spacer, over the UI stand-in (y0).
package layout

import androidx.compose.runtime.Composer

/** A vertical arrangement. */
interface VerticalArrangement : y0.d_2

object Arrangements {
    @JvmField val CENTER: VerticalArrangement = object : VerticalArrangement { override val name = "Center" }
    @JvmField val TOP: VerticalArrangement = object : VerticalArrangement { override val name = "Top" }
}

/** The measure policy of a column: it makes the node a Column. */
class ColumnPolicy(@JvmField val arrangement: y0.d_2, @JvmField val alignment: Any?) : w2.f0_2 {
    override val kind: String get() = "Column"
}

object ColumnPolicies {
    @JvmStatic fun columnPolicy(arrangement: y0.d_2, alignment: Any?, composer: Composer, changed: Int) = ColumnPolicy(arrangement, alignment)
}

object Spacers {
    @JvmStatic fun spacer(modifier: a2.p_2, composer: Composer) = y0.c_2.b(modifier, composer)
}
