package app.provision

import androidx.compose.runtime.MutableState
import app.device.WifiProvisionClient
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the SSID and password the dialog holds to the connected device and stores what
 * provision() answers in result (the body ProjectionSuspendLambda.caseNine describes).
 */
class WifiProvisionTask(
    private val client: WifiProvisionClient,
    private val ssid: MutableState<Any?>,
    private val password: MutableState<Any?>,
    private val result: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    /** The form its Java launcher builds, with the unused completion last. */
    constructor(
        client: WifiProvisionClient,
        ssid: MutableState<Any?>,
        password: MutableState<Any?>,
        result: MutableState<Any?>,
        completion: Continuation<*>?
    ) : this(client, ssid, password, result)

    override suspend fun invoke(scope: CoroutineScope) {
        result.value = client.provision(ssid.value as String, password.value as String)
    }
}
