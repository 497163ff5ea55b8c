// Stand-in for Compose UI's Modifier (not served here), under the obfuscated names the decompiled
// Java uses (a2.p_2 Modifier and its then d, a2.m_2 the empty Modifier, a2.a_2 materialize and then); Kotlin code sees it as
// androidx.compose.ui.Modifier. Only elements the plain screen tree uses do anything.
package a2

import androidx.compose.runtime.Composer
import platform.UiNode

/** A modifier: an ordered chain of elements. */
interface p_2 : app.video.overlay.Modifier {
    fun <R> foldIn(initial: R, operation: (R, p_2.Element) -> R): R
    infix fun then(other: p_2): p_2 =
        if (other is m_2 || other === Companion) this else CombinedModifier(this, other)
    /** then, under its obfuscated name. */
    fun d(other: p_2): p_2 = then(other)

    /** One element of the chain; [applyTo] sets what it keeps on the node it is given to. */
    interface Element : p_2 {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = operation(initial, this)
        fun applyTo(node: UiNode) {}
    }

    /** Modifier as an expression in Kotlin (`Modifier.padding(...)`): the empty modifier. */
    companion object : p_2 {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = initial
        override fun then(other: p_2): p_2 = other
    }
}

/** The empty modifier, as Java reads it (`a2.m_2.a`). */
class m_2 private constructor() : p_2 {
    override fun <R> foldIn(initial: R, operation: (R, p_2.Element) -> R): R = initial
    override fun then(other: p_2): p_2 = other
    override fun toString() = "Modifier"
    companion object { @JvmField val a = m_2() }
}

class CombinedModifier(val outer: p_2, val inner: p_2) : p_2 {
    override fun <R> foldIn(initial: R, operation: (R, p_2.Element) -> R): R =
        inner.foldIn(outer.foldIn(initial, operation), operation)
}

/** Modifier materialize (`a2.a_2.c(modifier, composer)`): nothing is composed lazily here. */
object a_2 {
    @JvmStatic fun c(modifier: p_2, composer: Composer): p_2 = modifier
    /** modifier.then(other). */
    @JvmStatic fun a(modifier: p_2, other: p_2): p_2 = modifier.then(other)
}
