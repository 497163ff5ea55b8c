// Stands in for Compose foundation's bringIntoView(node, rect) under the invented name app.arttext.NodeDispatch: the request goes to the nearest responder up the node chain (the bring-into-view stand-in's ViewResponderNode, which records it).
package app.arttext

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.DelegatableNode
import app.client.ViewResponderNode

object NodeDispatch {
    suspend fun dispatchBringIntoView(node: DelegatableNode, rect: Rect?) {
        val responder = generateSequence(node.parentNode) { it.parentNode }.firstOrNull { it is ViewResponderNode } as ViewResponderNode?
        responder?.requests?.add(rect)
    }
}
