/*
 * Chooses by caseIndex how a FlowSession's input drives the device dialogs: case 0 handles a
 * click, and every other case combines a slider drag handler, two toggle actions on flag and a
 * screen-state updater.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.device.DeviceTransport
import app.projection.ToggleStateAction

class ParamsLauncher(
    private val flag: MutableState<Boolean>,
    private val service: FrameBuffer,
    private val firstState: MutableState<Int>,
    private val secondState: MutableState<Int>,
    private val thirdState: LongState,
    private val fourthState: Flag,
    private val sender: DeviceTransport,
    private val caseIndex: Int,
) : suspend (FlowSession) -> Unit {
    override suspend operator fun invoke(session: FlowSession) = when (caseIndex) {
        // flag marks the press as active for the whole handler.
        0 -> session.runSession(onClick = { scope, offset ->
            flag.value = true
            // Offset normalised by the packed width (high 32 bits) and height (low 32 bits).
            val nx = offset.x / (session.size shr 32).toInt()
            val ny = offset.y / (session.size and 0xFFFFFFFFL).toInt()
            DeviceDialogs.animateCornerPoints(service, firstState, secondState, thirdState, fourthState, sender, nx, ny, true)
            scope.awaitPointerEvent()
            flag.value = false
        })
        else -> session.runCombined(
            handler = SliderDragHandler(session, flag, service, firstState, secondState, thirdState, fourthState, sender),
            firstState = ToggleStateAction(8, flag),
            secondState = ToggleStateAction(9, flag),
            thirdState = ScreenStateUpdater(session, service, firstState, secondState, thirdState, fourthState, sender),
        )
    }
}
