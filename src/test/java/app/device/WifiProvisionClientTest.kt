/*
 * Tests WifiProvisionClient against a fake BLE peripheral that knows HomeWiFi with password
 * secret123. connect() leaves the state at Idle2 until the main looper runs, then Idle. provision
 * is a suspend call returning ok and a message, after which the peripheral's stored credentials
 * are checked. A wrong password leaves ErrorResult with nothing stored, and provisioning again
 * without reconnecting fails; an address with no peripheral fails at 20 s.
 */
package app.device

import android.bluetooth.BluetoothManager
import android.os.Looper
import btperipheral.BtPeripheral
import btperipheral.Peripherals
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class WifiProvisionClientTest {
    private lateinit var peripheral: BtPeripheral
    private lateinit var client: WifiProvisionClient

    @Before
    fun setUp() {
        BtPeripheral.reset()
        peripheral = Peripherals.install()
        peripheral.addNetwork("HomeWiFi", "secret123")
        client = WifiProvisionClient(RuntimeEnvironment.getApplication())
    }

    /**
     * A BluetoothDevice for the address, taken from the system adapter.
     */
    private fun device(address: String) =
        RuntimeEnvironment.getApplication().getSystemService(BluetoothManager::class.java)!!.adapter.getRemoteDevice(address)

    private fun connect() {
        client.connect(device(peripheral.address))
        assertTrue(client.state.value is Idle2)
        // The connection callbacks are delivered through the main looper, so the state changes
        // only after idling.
        ShadowLooper.idleMainLooper()
        assertTrue(client.state.value is Idle)
    }

    @Test
    fun provisionsTheDevice() {
        connect()
        val result = runBlocking { client.provision("HomeWiFi", "secret123") }
        assertTrue(result.message, result.ok)
        assertEquals("HomeWiFi", peripheral.wifiSsid())
        assertEquals("secret123", peripheral.wifiPassword())
    }

    @Test
    fun wrongPasswordIsRefused() {
        connect()
        val result = runBlocking { client.provision("HomeWiFi", "wrong") }
        assertFalse(result.ok)
        assertTrue(client.state.value is ErrorResult)
        assertNull(peripheral.wifiSsid())
        // A second run needs a new connection.
        assertFalse(runBlocking { client.provision("HomeWiFi", "secret123") }.ok)
    }

    @Test
    fun connectGivesUpAfter20s() {
        // An address other than the installed peripheral's gets no answer.
        client.connect(device("24:0A:C4:00:00:01"))
        // At 19.9 s the client is still connecting; the next 200 ms takes it past 20 s, to 20.1 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(19900))
        assertTrue(client.state.value is Idle2)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(ErrorResult("连接超时，请靠近设备后重试"), client.state.value)
        assertFalse(runBlocking { client.provision("HomeWiFi", "secret123") }.ok)
    }
}
