// Stand-in for Compose foundation's Column pieces under invented names of the decompiled Java (package
// containers), the same as package layout's.
package containers

import androidx.compose.runtime.Composer

typealias ColumnPolicy = layout.ColumnPolicy

object Arrangements {
    @JvmField val CENTER: layout.VerticalArrangement = layout.Arrangements.CENTER
    @JvmField val Top: layout.VerticalArrangement = layout.Arrangements.TOP
    @JvmField val Start: y0.b_2 = y0.j_2.a
}

object Columns {
    @JvmStatic fun columnPolicy(arrangement: y0.d_2, alignment: Any?, composer: Composer, changed: Int) = layout.ColumnPolicy(arrangement, alignment)
}

object Spacers {
    @JvmStatic fun spacer(modifier: a2.p_2, composer: Composer) = y0.c_2.b(modifier, composer)
}
