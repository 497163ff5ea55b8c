// Stands in for Compose foundation's bring-into-view responder pieces (not served here): the plain
// screen tree has no scrolling, so a request is only recorded on the responder node, in its own bounds
// and then in its parent's.
package app.client

import app.layout.LayoutCoordinator
import kotlinx.coroutines.CoroutineScope

/** A node that answers bring-into-view requests; [requests] holds what it was asked to show. */
class ViewResponderNode : androidx.compose.ui.node.DelegatableNode() {
    val requests = mutableListOf<Any?>()
}

/** The parent's view of a child rectangle. */
fun interface BoundsCalculator {
    fun calculate(): Any?
}

/** Records the requested rectangle (or the node's own bounds when none is given). */
class ResponderLaunchTask(
    private val node: ViewResponderNode,
    private val coordinator: LayoutCoordinator,
    private val boundsProvider: () -> Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        node.requests.add(boundsProvider() ?: coordinator.bounds())
    }
}

/** Records the rectangle as the parent computes it. */
class ParentLaunchTask(
    private val node: ViewResponderNode,
    private val parent: BoundsCalculator,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        node.requests.add(parent.calculate())
    }
}
