package app.projection

import app.device.WifiProvisionClient
import kotlinx.coroutines.launch

/** The provisioning form's start button: sends SSID and password to the device and keeps the result. */
class StartProvisionAction(
    private val scope: zb.d_2,
    private val client: WifiProvisionClient,
    private val ssid: o1.x0_2,
    private val password: o1.x0_2,
    private val result: o1.x0_2,
) : kb.a_2 {
    override fun b(): Any {
        val name = (ssid.value as String).trim()
        val secret = password.value as String
        scope.launch { result.value = client.provision(name, secret) }
        return xa.m_2.a
    }
}
