/*
 * Closes the press stored in pressState: it emits Release when the pointer was released and Cancel
 * otherwise, then clears the state.
 */
package app.coroutines

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Ends a pending press: emits a release or a cancel for it and clears the state.
 */
class StateUpdateCoroutine(
    val pressState: MutableState<PressInteraction.Press?>,
    val released: Boolean,
    val interactionSource: MutableInteractionSource?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val press = pressState.value
        // With no stored press nothing is emitted and the state is left alone, so a second call
        // for the same press emits nothing.
        if (press != null) {
            val interaction: PressInteraction =
                if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press)
            interactionSource?.emit(interaction)
            pressState.value = null
        }
    }
}
