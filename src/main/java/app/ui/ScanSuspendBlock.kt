package app.ui

import app.device.DeviceTransport
import kotlinx.coroutines.CoroutineScope

/**
 * TouchPointHandler's send: the tapped point goes out as /osc/wave [x, y, kind], kind being the
 * handler's variant (1 for variant 0, else 2).
 */
class ScanSuspendBlock(
    private val transport: DeviceTransport,
    private val x: Float,
    private val y: Float,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        WaveSender(transport, x, y, kind.toFloat()).invoke(scope)
    }
}
