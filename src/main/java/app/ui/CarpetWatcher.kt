package app.ui

import androidx.compose.runtime.MutableState
import app.device.DeviceTransport
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Sends "carpet", waits 500 ms, sends 0 to "/osc/carpet" and then sets [paramsHolder] to true.
 */
class CarpetWatcher(
    private val client: DeviceTransport,
    private val paramsHolder: MutableState<Any?>,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The form its Java launchers build, with the unused completion before the variant. */
    constructor(client: DeviceTransport, paramsHolder: MutableState<Any?>, completion: Continuation<*>?, variant: Int) :
        this(client, paramsHolder, variant)

    override suspend fun invoke(scope: CoroutineScope) {
    client.sendMessage("carpet")
    // Cancellation during this wait skips the OSC message and leaves paramsHolder unset.
    delay(500)
    val buf = FloatArray(1)
    client.sendOsc("/osc/carpet", buf)
    paramsHolder.value = true
    return
}
}
