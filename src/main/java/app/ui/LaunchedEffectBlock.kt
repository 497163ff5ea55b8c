package app.ui

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.device.DeviceTransport
import kotlin.coroutines.Continuation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * The throttle lever's pointer blocks (ContentLayout index 0): the height of the touch sets the
 * level in [level] (0 at the bottom, 1 at the top) and the fire effect gets it as /osc/fire
 * [level × 100]. [kind] 0 follows a drag, at most one send per 50 ms ([lastSent] holds the time of
 * the last one) and the final level on release; 1 takes a tap.
 */
class LaunchedEffectBlock(
    private val level: MutableFloatState,
    private val lastSent: MutableLongState,
    private val transport: DeviceTransport,
    completion: Continuation<*>?,
    private val kind: Int,
) : kb.e_2 {
    private val block: suspend PointerInputScope.() -> Unit = {
        coroutineScope {
            fun setFrom(y: Float): Float {
                val value = (1f - y / size.height.coerceAtLeast(1)).coerceIn(0f, 1f)
                level.floatValue = value
                return value
            }
            fun send(value: Float) {
                lastSent.longValue = System.currentTimeMillis()
                launch { transport.sendOsc("/osc/fire", floatArrayOf(value * 100f)) }
            }
            if (kind == 0) {
                detectDragGestures(
                    onDragEnd = { send(level.floatValue) },
                    onDrag = { change, _ ->
                        val value = setFrom(change.position.y)
                        if (System.currentTimeMillis() - lastSent.longValue >= 50L) send(value)
                    },
                )
            } else {
                detectTapGestures(onTap = { send(setFrom(it.y)) })
            }
        }
    }

    /** Runs as pointerInput's block: p1 the pointer scope, p2 the continuation. */
    @Suppress("UNCHECKED_CAST")
    override fun h(p1: Any?, p2: Any?): Any? = (block as Function2<Any?, Any?, Any?>).invoke(p1, p2)
}
