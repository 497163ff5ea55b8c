// Stands in for Compose foundation's drag-gesture node internals under invented names: the node's state and event channel, the start/stop handlers and one gesture's steps.
package app.gesture

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import app.platform.GestureConfig
import app.tracking.GestureFilter
import app.tracking.MotionTracker
import kotlinx.coroutines.channels.SendChannel

sealed class GestureEvent

/** Told to the node's channel when a gesture is cut off. */
object GestureCancelled : GestureEvent()

fun interface GestureHandler {
    fun onGesture(position: Offset)
}

class GestureNode(val state: Any?, val channel: SendChannel<GestureEvent>?)

/**
 * One gesture: waits for a press the filter accepts, starts once the pointer has moved past the
 * touch slop, tracks each move, and stops where the pointer is released.
 */
suspend fun AwaitPointerEventScope.handleGesture(
    stopHandler: GestureHandler,
    state: Any?,
    config: GestureConfig,
    filter: GestureFilter,
    startHandler: GestureHandler,
    tracker: MotionTracker,
) {
    val down = awaitPointerEvent().changes.firstOrNull { it.pressed } ?: return
    if (!filter.accepts(down)) return
    tracker.reset()
    tracker.add(down.position)
    var started = false
    var last = down.position
    while (true) {
        val change = awaitPointerEvent().changes.firstOrNull() ?: continue
        if (!change.pressed) break
        tracker.add(change.position)
        last = change.position
        if (!started && (last - down.position).getDistance() > config.touchSlop) {
            started = true
            startHandler.onGesture(down.position)
        }
    }
    if (started) stopHandler.onGesture(last)
}
