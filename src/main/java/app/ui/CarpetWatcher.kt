package app.ui

import androidx.compose.runtime.MutableState
import app.device.DeviceTransport
import kotlinx.coroutines.delay

/**
 * Sends "carpet", waits 500 ms, sends 0 to "/osc/carpet" and then sets [paramsHolder] to true.
 */
suspend fun CarpetWatcher(
    variant: Int,
    client: DeviceTransport,
    paramsHolder: MutableState<Boolean>,
) {
    client.sendMessage("carpet")
    // Cancellation during this wait skips the OSC message and leaves paramsHolder unset.
    delay(500)
    val buf = FloatArray(1)
    client.sendOsc("/osc/carpet", buf)
    if (variant == 0) {
        WidthPanels.defaultFlag
    }
    paramsHolder.value = true
    return
}
