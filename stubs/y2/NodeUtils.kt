// Stands in for Compose UI node helpers under obfuscated names: x0_2 layout coordinates, f_2.t = requireLayoutNode (M its view configuration), f_2.m = invalidateDraw, f_2.k = findNearestAncestor (the nearest ancestor of the same traverse key).
package y2

import androidx.compose.ui.node.traverseAncestors

interface x0_2

class LayoutNodeInfo(@JvmField val M: Any?)

object f_2 {
    @JvmStatic fun t(node: Any?): LayoutNodeInfo = LayoutNodeInfo(null)
    @JvmStatic fun m(node: Any?) {}
    @JvmStatic fun <T> k(node: T): T? where T : androidx.compose.ui.node.DelegatableNode, T : androidx.compose.ui.node.TraversableNode {
        var found: T? = null
        node.traverseAncestors(node.traverseKey) { it ->
            @Suppress("UNCHECKED_CAST")
            found = it as T
            false
        }
        return found
    }
}
