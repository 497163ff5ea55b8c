// Stand-in for Compose UI pointer input (not served here): a pointer scope per pointerInput block of a
// node of the plain screen tree, fed by the events the tree is given (UiNode.pointer).
package androidx.compose.ui.input.pointer

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import platform.UiNode

typealias PointerInputChange = s2.r_2

class PointerEvent(val changes: List<PointerInputChange>)

@JvmInline value class PointerId(val value: Long)

enum class PointerEventPass { Initial, Main, Final }

class PointerEventTimeoutCancellationException(time: Long) : CancellationException("Timed out waiting for $time ms")

interface AwaitPointerEventScope : Density {
    val size: IntSize
    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent
}

interface PointerInputScope : Density {
    val size: IntSize
    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R
}

/** The pointer scope of one pointerInput block on [node]: events arrive through [deliver]. */
class UiPointerScope(private val node: UiNode) : s2.c0_2(), PointerInputScope, AwaitPointerEventScope {
    private val events = Channel<PointerInputChange>(Channel.UNLIMITED)
    private var last = Offset.Zero
    private var down = false

    override val density: Float get() = android.content.res.Resources.getSystem().displayMetrics.density
    override val fontScale: Float get() = 1f
    override val size: IntSize get() = IntSize(node.width, node.height).also { resize(it.packedValue) }

    init { resize(IntSize(node.width, node.height).packedValue) }

    /** One event: "down", "move", "up" or "cancel" (an up that a gesture must not take as a release). */
    fun deliver(action: String, x: Float, y: Float) {
        resize(IntSize(node.width, node.height).packedValue)
        val pos = Offset(x, y)
        val pressed = action == "down" || action == "move"
        val change = PointerInputChange(pos, if (action == "down") pos else last, pressed, down)
        if (action == "cancel") change.consume()
        last = pos
        down = pressed
        events.trySend(change)
    }

    override suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent = PointerEvent(listOf(events.receive()))
    override suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R = block(this)
}
