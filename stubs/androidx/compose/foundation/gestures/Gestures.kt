// Stand-in for Compose foundation gesture detectors (not served here), over the plain tree's pointer
// scopes: taps with presses, and drags.
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

interface PressGestureScope : Density {
    suspend fun awaitRelease()
    suspend fun tryAwaitRelease(): Boolean
}

private class PressScope(d: Density) : PressGestureScope, gestures.PointerInputScope, Density by d {
    val released = CompletableDeferred<Boolean>()
    override suspend fun awaitRelease() { if (!tryAwaitRelease()) throw IllegalStateException("press cancelled") }
    override suspend fun tryAwaitRelease(): Boolean = released.await()
}

suspend fun AwaitPointerEventScope.awaitFirstDown(
    requireUnconsumed: Boolean = true,
    pass: PointerEventPass = PointerEventPass.Main,
): PointerInputChange {
    while (true) {
        val c = awaitPointerEvent(pass).changes.first()
        // Only the first change is checked, so other pointers go unseen, whereas Compose waits
        // until every change in the event is a down.
        if (c.pressed && !c.previousPressed && (!requireUnconsumed || !c.isConsumed)) return c
    }
}

/** The up of the current press, or null when it was cancelled. */
suspend fun AwaitPointerEventScope.waitForUpOrCancellation(pass: PointerEventPass = PointerEventPass.Main): PointerInputChange? {
    while (true) {
        val c = awaitPointerEvent(pass).changes.first()
        // Only a consumed up counts as cancelled here, whereas Compose also returns null when a
        // change is consumed during the press.
        if (!c.pressed) return if (c.isConsumed) null else c
    }
}

private val NoPress: suspend PressGestureScope.(Offset) -> Unit = {}

suspend fun PointerInputScope.detectTapGestures(
    onDoubleTap: ((Offset) -> Unit)? = null,
    onLongPress: ((Offset) -> Unit)? = null,
    onPress: suspend PressGestureScope.(Offset) -> Unit = NoPress,
    onTap: ((Offset) -> Unit)? = null,
) {
    // In this stub onDoubleTap and onLongPress are never called, unlike Compose.
    while (true) {
        coroutineScope {
            val down = awaitPointerEventScope { awaitFirstDown() }
            val press = PressScope(this@detectTapGestures)
            launch { onPress(press, down.position) }
            val up = awaitPointerEventScope { waitForUpOrCancellation() }
            press.released.complete(up != null)
            if (up != null) onTap?.invoke(up.position)
        }
    }
}

suspend fun PointerInputScope.detectDragGestures(
    onDragStart: (Offset) -> Unit = {},
    onDragEnd: () -> Unit = {},
    onDragCancel: () -> Unit = {},
    onDrag: (change: PointerInputChange, dragAmount: Offset) -> Unit,
) {
    while (true) {
        awaitPointerEventScope {
            val down = awaitFirstDown(requireUnconsumed = false)
            // As Compose, a drag starts only once the pointer has moved past the touch slop (8 dp),
            // so a tap is no drag.
            val slop = 8f * density
            var started = false
            while (true) {
                val c = awaitPointerEvent().changes.first()
                if (!started) {
                    if (!c.pressed) break
                    if ((c.position - down.position).getDistance() < slop) continue
                    started = true
                    onDragStart(down.position)
                    onDrag(c, c.position - down.position)
                    continue
                }
                if (!c.pressed) {
                    if (c.isConsumed) onDragCancel() else onDragEnd()
                    break
                }
                onDrag(c, c.position - c.previousPosition)
            }
        }
    }
}
