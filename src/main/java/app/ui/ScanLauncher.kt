/*
 * Installs pointer input on a PointerInputScope and picks press or drag handling by variant.
 * Variant 0 runs the ProgressRunner press handler inside detectTapGestures; any other variant
 * builds drag callbacks over the same holders and hands them to detectDragGestures.
 */
package app.ui

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import app.device.DeviceTransport
import app.projection.ToggleStateAction
import app.video.overlay.FrameBuffer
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
        val h: suspend PressGestureScope.(Offset) -> Unit = ProgressRunner(this, paramsHolder, videoHolder, sliderHolder, playing, lookupHolder, carpetHandler, configScope, displayScale)
        detectTapGestures(onPress = h)
    } else {
        // The first commit's handlers take these under the names they declare.
        this as s2.c0_2
        // The shadowing local wraps the caller's state once, so the drag-start handler and both
        // toggle actions share one holder.
        val paramsHolder = o1.SnapshotState(paramsHolder)
        val videoHolder = videoHolder as y1.FrameBuffer
        val dragStart = DragStartHandler(this, paramsHolder, videoHolder, sliderHolder, playing, lookupHolder, carpetHandler, configScope, displayScale)
        val h1 =ToggleStateAction(14, paramsHolder)
        val h2 =ToggleStateAction(15, paramsHolder)
        val dragH =TouchDragHandler(this, videoHolder, sliderHolder, playing, lookupHolder, carpetHandler, configScope, displayScale)
        // Callbacks are passed in the detector's order of drag start, drag end, drag cancel, then
        // drag. Each Offset is rebuilt from its packedValue, which keeps the same packed x and y
        // bits.
        detectDragGestures({ dragStart(app.geometry.Offset(it.packedValue)) }, { h1() }, { h2() }, { change, amount -> dragH(change, app.geometry.Offset(amount.packedValue)) })
    }
    return
}
