package app.ui

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import app.device.DeviceTransport
import app.projection.ToggleStateAction
import y1.FrameBuffer
import o1.a1_2
import o1.b1_2
import o1.c1_2

/**
 * Variant 0 handles presses through [ProgressRunner]; any other variant handles drags.
 */
suspend fun PointerInputScope.ScanLauncher(
    variant: Int,
    paramsHolder: MutableState<Boolean>,
    videoHolder: FrameBuffer,
    sliderHolder: a1_2,
    playing: a1_2,
    lookupHolder: c1_2,
    carpetHandler: b1_2,
    configScope: DeviceTransport,
    displayScale: Float,
) {
    if (variant == 0) {
        // The handler is built once, but client.size is read at each press, so later resizes still
        // apply.
        val h: suspend PressGestureScope.(Offset) -> Unit = ProgressRunner(this, paramsHolder, videoHolder, sliderHolder, playing, lookupHolder, carpetHandler, configScope, displayScale)
        detectTapGestures(onPress = h)
    } else {
        val dragStart = DragStartHandler(this as s2.c0_2, o1.SnapshotState(paramsHolder), videoHolder, sliderHolder, playing, lookupHolder, carpetHandler, configScope, displayScale)
        // Drag end (14) and drag cancel (15) both act on paramsHolder through separate actions.
        val h1 =ToggleStateAction(14, o1.SnapshotState(paramsHolder))
        val h2 =ToggleStateAction(15, o1.SnapshotState(paramsHolder))
        val dragH =TouchDragHandler(this, videoHolder, sliderHolder, playing, lookupHolder, carpetHandler, configScope, displayScale)
        // Positional order is start, end, cancel, drag; swapping arguments changes which handler
        // fires.
        detectDragGestures({ dragStart(g2.c_2(it.packedValue)) }, { h1() }, { h2() }, { change, amount -> dragH(change, g2.c_2(amount.packedValue)) })
    }
    return
}
