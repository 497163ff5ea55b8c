package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.device.DeviceTransport

/**
 * InteractionPanel's two pointerInput blocks: [ScanLauncher] on the pad's states, variant 0 for
 * presses and any other for drags.
 */
class RipplePointerInput(
    private val active: o1.MutableState<*>,
    private val points: y1.FrameBuffer,
    private val x: o1.AnimState,
    private val y: o1.AnimState,
    private val lastSent: o1.LongState,
    private val sent: o1.Disposable,
    private val transport: DeviceTransport,
    private val radius: Float,
    completion: Any?,
    private val variant: Int,
) : kb.e_2 {
    @Suppress("UNCHECKED_CAST")
    private val block: suspend PointerInputScope.() -> Unit = {
        ScanLauncher(variant, active as MutableState<Boolean>, points, o1.SnapshotFloatState(x), o1.SnapshotFloatState(y),
            o1.SnapshotLongState(lastSent), o1.SnapshotIntState(sent), transport, radius)
    }

    /** Runs as pointerInput's block: p1 the pointer scope, p2 the continuation. */
    @Suppress("UNCHECKED_CAST")
    override fun h(p1: Any?, p2: Any?): Any? = (block as Function2<Any?, Any?, Any?>).invoke(p1, p2)
}
