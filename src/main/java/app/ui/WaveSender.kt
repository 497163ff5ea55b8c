/*
 * Sends valueA, valueB and valueC, in that order, as one float-array message to "/osc/wave" each
 * time it is invoked.
 */
package app.ui

import app.device.DeviceTransport
import kotlinx.coroutines.CoroutineScope

class WaveSender(
    private val sender: DeviceTransport,
    private val valueA: Float,
    private val valueB: Float,
    private val valueC: Float,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        sender.send("/osc/wave", floatArrayOf(valueA, valueB, valueC))
    }
}
