// Stand-in for Compose foundation's scrolling names under their obfuscated names (not served here).
package v0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.TraversableNode

/** A scrollable container node; [G] says it is enabled. Ancestors are found by the key [H]. */
class u0_2(@JvmField var G: Boolean) : DelegatableNode(), TraversableNode {
    override val traverseKey: Any? get() = H

    companion object {
        @JvmField val H: Any = "ScrollableContainerNode"
    }
}

/** A scroll scope: [a] consumes a delta and returns what it used. */
fun interface h1_2 {
    fun a(delta: Float): Float
}

/** Scrolling logic along one axis. */
class j1(@JvmField val vertical: Boolean, @JvmField val reverse: Boolean) {
    /** The scroll scope a running scroll uses ([h]) and the scrolling target ([i]). */
    @JvmField var h: Any? = null
    @JvmField var i: Any? = null

    /** The packed offset [offset] along this axis. */
    fun f(offset: Long): Float {
        val o = Offset(offset)
        return if (vertical) o.y else o.x
    }

    /** A delta in the direction the content moves. */
    fun g(delta: Float): Float = if (reverse) -delta else delta
}
