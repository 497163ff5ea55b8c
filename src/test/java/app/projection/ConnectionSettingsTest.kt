/*
 * Checks two things under Robolectric. First, settings handed to SettingsSaver must end up in the
 * shared preferences and in the snapshot states. Second, a DeviceTransport built from those saved
 * values must deliver a text command to the local DeviceHost, and IpValidation must accept only
 * plain dotted IPv4 addresses. The host is started and cleared before anything is built, so the
 * text it reports as playing comes from this test's command.
 */
package app.projection

import android.app.Application
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import app.device.DeviceTransport
import app.ui.IpValidation
import devicehost.DeviceHost
import kotlinx.coroutines.runBlocking
import o1.SnapshotState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ConnectionSettingsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = DeviceHost.get()

    /**
     * Wraps a value in a Compose mutable state so it can be passed where a SnapshotState is
     * expected; the test then reads the value back to see what the save left there.
     */
    private fun state(value: Any?) = SnapshotState(mutableStateOf(value))

    @Test
    fun savedSettingsReachTheDeviceOnTheSavedHostAndPorts() = runBlocking {
        host.start()
        host.clear()
        val prefs = app.getSharedPreferences("screen_sync_prefs", Context.MODE_PRIVATE)
        val hostState = state("192.168.49.1")
        val portState = state(2345)
        val altPortState = state(2346)
        val fpsState = state(15)
        val modeState = state("usb")
        val saver = SettingsSaver(prefs, hostState, state(false), portState, altPortState, fpsState, state(""), state(false), modeState, state("370x110"))

        saver.c("127.0.0.1", 0, 0, 9, "025", "ad", "usb", "640x480", true)

        assertEquals("127.0.0.1", prefs.getString("server_host", null))
        assertTrue(prefs.getBoolean("keystone_enabled", false))
        assertEquals(9, prefs.getInt("fps", 0))
        assertEquals("025", prefs.getString("device_type", null))
        // The assertions expect wifi here even though usb was passed with the loopback host, and
        // the ports moving from 2345/2346 to 3345/3346. The later call, with wifi and keystone
        // off, expects the ports back at 2345/2346.
        assertEquals("wifi", prefs.getString("connection_mode", null))
        assertEquals(listOf<Any?>(3345, 3346, 9, "wifi"), listOf(portState.value, altPortState.value, fpsState.value, modeState.value))

        val transport = DeviceTransport(
            app, modeState.value as String, prefs.getString("server_host", null)!!,
            portState.value as Int, altPortState.value as Int, null, null, null, prefs.getString("device_type", null)!!,
        )
        // The command has to travel over the saved address, ports and mode, which is why the
        // transport is built from the preferences and states rather than from literals.
        assertTrue(transport.sendCommand("F_TEXT__#INF#你好"))
        assertEquals("T:你好", host.playing())

        saver.c("127.0.0.1", 0, 0, 15, "061", "ad", "wifi", "370x110", false)
        assertEquals(listOf<Any?>(2345, 2346), listOf(portState.value, altPortState.value))
        assertFalse(prefs.getBoolean("keystone_enabled", true))
    }

    @Test
    fun onlyDottedIpv4AddressesAreValid() {
        assertTrue(IpValidation.isValidIp("192.168.49.1"))
        assertTrue(IpValidation.isValidIp("127.0.0.1"))
        // Each rejected string covers one rule: empty, an octet over 255, too few or too many
        // parts, a leading zero, a leading space and letters. The string is also the assertion
        // message, so a failure names it.
        for (bad in listOf("", "256.1.1.1", "1.2.3", "1.2.3.4.5", "01.2.3.4", " 1.2.3.4", "a.b.c.d")) {
            assertFalse(bad, IpValidation.isValidIp(bad))
        }
    }
}
