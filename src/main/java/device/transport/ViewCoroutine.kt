/*
 * Holds pointer-input loops and a view walker that share one value object and a kind selector. The
 * AwaitPointerEventScope extension runs one of three gesture loops: an endless observer, a
 * single-pointer tracker that writes into t0.g_2, and a press handler for a1.r_2, with every kind
 * other than 0 and 2 taking the press path. The SequenceScope extension yields a view followed by
 * its descendants.
 */
package device.transport

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.core.view.descendants

class ViewCoroutine(
    private val value: Any?,
    private val kind: Int
) {

    suspend fun AwaitPointerEventScope.invokeSuspend(): Any? {
        if (kind == 0) {
            @Suppress("UNCHECKED_CAST")
            val callback = value as (Boolean) -> Unit
            while (true) {
                // The Initial pass sees each event before the Main pass, and this loop never
                // returns, so only cancellation of the pointer input ends it.
                val event = awaitPointerEvent(PointerEventPass.Initial)
                callback(!y8.ab_2.d(event))
            }
        }
        if (kind == 2) {
            val stateStorage = value as t0.g_2
            // requireUnconsumed = false lets tracking start even if another handler already
            // consumed the down.
            val down = awaitFirstDown(requireUnconsumed = false)
            stateStorage.v = down.id
            stateStorage.a = down.position
            // Follow the tracked pointer, or the first still-pressed one, until all are released
            while (true) {
                val event = awaitPointerEvent(PointerEventPass.Main)
                val items = event.changes.filter { item -> item.pressed }
                var head = items.firstOrNull { item -> item.id == stateStorage.v }
                // If the tracked pointer lifted, tracking moves to the first still-pressed
                // pointer, so lifting pointer A while B stays down switches v to B.
                if (head == null) head = items.firstOrNull()
                if (head != null) {
                    stateStorage.v = head.id
                    stateStorage.a = head.position
                }
                if (items.isEmpty()) {
                    stateStorage.v = null
                    return Unit
                }
            }
        }
        // The down is consumed so other handlers do not also react to it, and its position is
        // stored before waiting for the up.
        val down = awaitFirstDown()
        down.consume()
        ((value as a1.r_2).g as u0.j_2).a.value = u0.h_2(down.position)
        val up = waitForUpOrCancellation(PointerEventPass.Main)
        // up is null when the gesture was cancelled, so nothing is consumed then.
        up?.consume()
        return Unit
    }

    suspend fun SequenceScope<View>.invokeSuspend() {
        val view = value as View
        yield(view)
        if (view is ViewGroup) {
            // descendants covers every nested level, not only direct children.
            yieldAll(view.descendants)
        }
    }
}
