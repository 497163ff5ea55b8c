// Stand-in for Compose UI's NestedScrollNode (not served here) under its obfuscated name r2.g_2: F is attached; j (onPostFling) and P (onPreFling) answer from the node's connection.
package r2

import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.TraversableNode
import t3.o_2

abstract class g_2 : DelegatableNode(), TraversableNode {
    @JvmField var F: Boolean = false

    override val traverseKey: Any? get() = g_2::class

    abstract suspend fun j(consumed: Long, available: Long): o_2

    abstract suspend fun P(available: Long): o_2
}
