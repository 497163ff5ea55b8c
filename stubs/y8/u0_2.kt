// Stands in for Compose foundation's bringIntoView(node, rect) under its obfuscated name y8.u0_2.a: a forwarder to the same stand-in under its invented name, app.arttext.NodeDispatch.
package y8

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.DelegatableNode

object u0_2 {
    suspend fun a(node: DelegatableNode, rect: Rect?) = app.arttext.NodeDispatch.dispatchBringIntoView(node, rect)
}
