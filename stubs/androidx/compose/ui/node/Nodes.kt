// Stand-in for Compose UI's modifier-node tree helpers (not served here): a node hangs off a parent node and an Android view.
package androidx.compose.ui.node

import android.view.View

open class DelegatableNode {
    @JvmField var parentNode: DelegatableNode? = null
    @JvmField var view: View? = null
}

interface TraversableNode {
    val traverseKey: Any?
}

/** The view of the nearest node up the chain that has one. */
fun DelegatableNode.requireView(): View =
    generateSequence(this) { it.parentNode }.firstNotNullOfOrNull { it.view }
        ?: throw IllegalStateException("node is not attached to a view")

/** Visits the ancestors whose key is [key], nearest first, until [block] returns false. */
fun DelegatableNode.traverseAncestors(key: Any?, block: (TraversableNode) -> Boolean) {
    var node = parentNode
    while (node != null) {
        if (node is TraversableNode && node.traverseKey == key && !block(node)) return
        node = node.parentNode
    }
}
