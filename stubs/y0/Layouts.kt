// Stand-in for Compose foundation layouts (not served here) under the obfuscated names the decompiled
// Java uses: arrangements (y0.j_2 values, y0.g_2 spacedBy; types b_2 horizontal, d_2 vertical), padding
// values (y0.j0), measure policies (u_2.a column -> w, n0_2.a row -> o0_2, p_2.e box), Box and Spacer
// (p_2.a, c_2.b), BoxWithConstraints (c_2.a, its scope y0.ConstraintsScope) and the weight modifiers
// (p0_2.a, x_2.a). The policies only tell node kinds.
package y0

import androidx.compose.runtime.Composer
import platform.J
import platform.LookElement

interface b_2 { val name: String }
interface d_2 { val name: String }
interface e_2 : b_2, d_2

private class Named(override val name: String) : e_2 { override fun toString() = name }

/** spacedBy(space). */
class g_2(@JvmField val a: Float) : e_2 { override val name get() = "spacedBy($a)" }

object j_2 {
    @JvmField val a: b_2 = Named("Start")
    @JvmField val b: b_2 = Named("End")
    @JvmField val c: d_2 = Named("Top")
    @JvmField val d: d_2 = Named("Bottom")
    @JvmField val e: e_2 = Named("Center")
    @JvmField val f: e_2 = Named("SpaceBetween")
    @JvmField val g: e_2 = Named("SpaceEvenly")
    @JvmField val h: e_2 = Named("SpaceAround")
}

class j0(@JvmField val start: Float, @JvmField val top: Float, @JvmField val end: Float, @JvmField val bottom: Float)

class w(@JvmField val arrangement: d_2, @JvmField val alignment: a2.e_2) : w2.f0_2 { override val kind get() = "Column" }
class o0_2(@JvmField val arrangement: b_2, @JvmField val alignment: a2.f_2) : w2.f0_2 { override val kind get() = "Row" }

object u_2 {
    @JvmStatic fun a(arrangement: d_2, alignment: a2.e_2, composer: Composer, changed: Int): w = w(arrangement, alignment)
}

object n0_2 {
    @JvmStatic fun a(arrangement: b_2, alignment: a2.f_2, composer: Composer, changed: Int): o0_2 = o0_2(arrangement, alignment)
}

object p_2 {
    @JvmStatic fun e(alignment: a2.g_2, propagateMinConstraints: Boolean): w2.f0_2 = w2.BoxPolicy(alignment, propagateMinConstraints)
    /** Box(modifier) with no content. */
    @JvmStatic fun a(modifier: a2.p_2, composer: Composer, changed: Int) = J.leaf("Box", modifier, J.empty(), composer)
}

object c_2 {
    /** Spacer(modifier). */
    @JvmStatic fun b(modifier: a2.p_2, composer: Composer) = J.leaf("Spacer", modifier, J.empty(), composer)
    /** BoxWithConstraints(modifier, contentAlignment, content): the content's scope holds the screen's size as its constraints. */
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    @JvmStatic fun a(modifier: a2.p_2, alignment: a2.g_2, content: Any?, composer: Composer, changed: Int) {
        val metrics = composer.consume(androidx.compose.ui.platform.LocalContext).resources.displayMetrics
        val scope = ConstraintsScope(t3.ConstraintValues.fixed(metrics.widthPixels, metrics.heightPixels),
            t3.ScreenDensity(composer.consume(androidx.compose.ui.platform.LocalDensity)))
        J.node("Box", modifier, J.empty(), J.content(content, scope), composer)
    }
}

/** BoxWithConstraintsScope: the incoming constraints (packed, read by t3.ConstraintValues) and the density. */
class ConstraintsScope(@JvmField val constraints: Long, @JvmField val density: t3.ScreenDensity) : androidx.compose.foundation.layout.BoxScope

/** RowScope (also the scope of a Button's content); a() is weight(1f) on an empty modifier. */
interface p0_2 : layout.ButtonRowScope, layout.RowScope {
    companion object {
        /** The RowScope instance, as Java reads it (y0.p0_2.a). */
        @JvmField val a: p0_2 = androidx.compose.foundation.layout.RowScope.Companion
        @JvmStatic fun a(): a2.p_2 = LookElement("weight")
    }
}

/** ColumnScope.weight(modifier, 1f). */
object x_2 {
    @JvmStatic fun a(modifier: a2.p_2): a2.p_2 = modifier.then(LookElement("weight"))
}

/** Window insets padding (the kind is its number): the plain tree keeps no insets. */
class y0_2(@JvmField val sides: Int) : LookElement("windowInsetsPadding")

/** The same pieces under invented names of the decompiled Java (y0.Boxes, Columns, Spacers, Arrangements, ColumnModifiers). */
object Boxes {
    @JvmStatic fun measurePolicy(alignment: a2.g_2, propagate: Boolean): w2.f0_2 = p_2.e(alignment, propagate)
    @JvmStatic fun measurePolicy(alignment: app.video.overlay.Alignment, propagate: Boolean): w2.f0_2 = p_2.e(alignment as a2.g_2, propagate)
}

class ColumnPolicy(@JvmField val arrangement: d_2, @JvmField val alignment: Any?) : w2.f0_2 { override val kind get() = "Column" }

object Columns {
    @JvmStatic fun measurePolicy(arrangement: d_2, alignment: Any?, composer: Composer, changed: Int) = ColumnPolicy(arrangement, alignment)
}

object Spacers {
    @JvmStatic fun spacer(modifier: a2.p_2, composer: Composer) = c_2.b(modifier, composer)
}

object Arrangements {
    @JvmField val center: e_2 = j_2.e
    @JvmField val top: d_2 = j_2.c
    @JvmField val start: b_2 = j_2.a
}

object ColumnModifiers {
    /** ColumnScope.weight(1f) on [modifier]. */
    @JvmStatic fun expand(modifier: a2.p_2): a2.p_2 = x_2.a(modifier)
}
