/*
 * Drives one press gesture: it starts a press, suspends until the pointer is released or the
 * gesture is cancelled, then ends the press. The start and end blocks share pressState, so the end
 * block finds the press the start block stored.
 */
package app.coroutines

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Starts a press at the given position and finishes it once the pointer is released or cancelled.
 */
class ObserveCoroutine(
    val scope: CoroutineScope,
    val pressState: MutableState<PressInteraction.Press?>,
    val interactionSource: MutableInteractionSource?,
) : suspend (PressGestureScope, Offset) -> Unit {

    override suspend fun invoke(gestureScope: PressGestureScope, position: Offset) {
        scope.launch(block = UpgradeCoroutine(pressState, position.packedValue, interactionSource, 0))
        // tryAwaitRelease returns true on release and false on cancellation, and this flag picks
        // Release or Cancel for the ending.
        val released = gestureScope.tryAwaitRelease()
        scope.launch(block = StateUpdateCoroutine(pressState, released, interactionSource))
    }
}
