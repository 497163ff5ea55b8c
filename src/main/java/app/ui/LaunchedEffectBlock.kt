package app.ui

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import app.device.DeviceTransport
import kotlin.coroutines.Continuation

/**
 * The throttle lever's pointer blocks (ContentLayout index 0): the height of the touch sets the
 * level in [level] (0 at the bottom, 1 at the top) and the fire effect gets it as /osc/fire
 * [level × 100] (DeviceDialogs.animateCornerProgress over the lever's height). [kind] 0 follows a
 * drag (the first commit's TextPlacementHandler: at most one send per 50 ms, [lastSent] holding the
 * time of the last one) and sends the final level on release; 1 takes a press (StrokeDrawJob).
 */
class LaunchedEffectBlock(
    private val level: o1.a1_2,
    private val lastSent: o1.c1_2,
    private val transport: DeviceTransport,
    completion: Continuation<*>?,
    private val kind: Int,
) : kb.e_2 {
    private val block: suspend PointerInputScope.() -> Unit = {
        if (kind == 0) {
            detectDragGestures(
                onDragEnd = { sendFireLevel(lastSent, transport, level.floatValue) },
                onDrag = { change, amount -> TextPlacementHandler(0f, size.height.toFloat(), level, lastSent, transport).h(change, g2.c_2(amount.packedValue)) },
            )
        } else {
            // StrokeDrawJob never suspends, so it takes no continuation.
            detectTapGestures(onPress = { StrokeDrawJob(0f, size.height.toFloat(), level, lastSent, transport, null).invoke(this, geometry.Offset(it.packedValue), null) })
        }
    }

    /** Runs as pointerInput's block: p1 the pointer scope, p2 the continuation. */
    @Suppress("UNCHECKED_CAST")
    override fun h(p1: Any?, p2: Any?): Any? = (block as Function2<Any?, Any?, Any?>).invoke(p1, p2)
}
