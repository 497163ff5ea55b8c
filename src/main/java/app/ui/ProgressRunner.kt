package app.ui

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import app.device.DeviceTransport
import app.video.overlay.FrameBuffer
import o1.a1_2
import o1.b1_2
import o1.c1_2

/**
 * Builds the press handler.
 *
 * While pressed, [paramsHolder] is true. The press position, divided by the width and
 * height of [client], is passed to [animateCarpetOnly].
 */
suspend fun ProgressRunner(
    client: PointerInputScope,
    paramsHolder: MutableState<Boolean>,
    videoHolder: FrameBuffer,
    sliderHolder: a1_2,
    playing: a1_2,
    lookupHolder: c1_2,
    carpetHandler: b1_2,
    configScope: DeviceTransport,
    displayScale: Float,
): suspend PressGestureScope.(Offset) -> Unit {
    return { raw: Offset ->
        paramsHolder.value = true
        // Normalised to the pointer area, e.g. a press at x 300 on a 600-wide area gives 0.5.
        val startX = raw.x / client.size.width
        val startY = raw.y / client.size.height
        animateCarpetOnly(videoHolder, sliderHolder, playing, lookupHolder, carpetHandler, configScope, displayScale, startX, startY, true)
        // tryAwaitRelease returns false on a cancelled press instead of throwing, so the flag is
        // still cleared.
        tryAwaitRelease()
        paramsHolder.value = false
    }
}
