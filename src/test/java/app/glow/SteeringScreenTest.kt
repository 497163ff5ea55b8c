package app.glow

import app.device.DeviceTransport
import app.ui.ComposeScreenTest
import devicehost.DeviceHost
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SteeringScreenTest : ComposeScreenTest() {
    private val host = DeviceHost.get()

    @Test
    fun wheelShowsTheAngleAndRecenterSendsZero() {
        host.start()
        host.clear()
        val transport = DeviceTransport(RuntimeEnvironment.getApplication(), "wifi", "127.0.0.1", 2345, 2346, null, null, null, "061")
        val view = show { SteeringScreen(transport) {} }
        view.findNode("角度: 0.0°")!!.parent!!.children[5].children[0].children[0].change(0.5f)
        idle()
        assertTrue(view.tree().contains("角度: 45.0°"))
        view.findNode("回正")!!.click()
        waitFor("recenter") { host.log().contains("OSC /osc/carpet 0.0") }
        assertTrue(view.tree().contains("角度: 0.0°"))
    }
}
