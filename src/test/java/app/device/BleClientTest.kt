package app.device

import android.os.Looper
import btperipheral.BtPeripheral
import btperipheral.Peripherals
import devicehost.DeviceHost
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BleClientTest {
    private lateinit var peripheral: BtPeripheral
    private lateinit var client: BleClient

    @Before
    fun setUp() {
        BtPeripheral.reset()
        DeviceHost.get().clear()
        peripheral = Peripherals.install()
        client = BleClient(RuntimeEnvironment.getApplication())
    }

    @Suppress("UNCHECKED_CAST")
    private fun connectToScannedProjector(): BleDevice {
        client.startScan2()
        assertEquals(Scanning, client.state.value)
        val found = (client.discoveredDevices.value as List<BleDevice>).single { it.name.startsWith("NV-") }
        client.connect(found.address, found.name)
        assertEquals(Connecting.INSTANCE, client.state.value)
        ShadowLooper.idleMainLooper()
        return found
    }

    /** The reconnect waits 2 s on the main scope's clock, which runs on the JVM's timer thread. */
    private fun waitForReconnect() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        Thread.sleep(2300)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun scanPickConnectAndCommand() {
        val picked = connectToScannedProjector()
        assertEquals(peripheral.address, picked.address)
        assertEquals(Connected, client.state.value)
        assertEquals("NV-BT-A1B2C3", client.deviceName.value)
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf(peripheral.address), (client.knownDevices.value as List<BleDevice>).map { it.address })

        val reply = runBlocking { client.awaitResponse(2000L, "F_STOP__") }
        assertEquals("OK\n", reply)
        assertTrue(DeviceHost.get().log().contains("CMD F_STOP__"))
    }

    @Test
    fun dropIsReconnectedButUserDisconnectIsNot() {
        connectToScannedProjector()
        Peripherals.dropLinks()
        assertEquals(Connecting.INSTANCE, client.state.value)
        waitForReconnect()
        assertEquals(Connected, client.state.value)

        client.disconnect()
        assertEquals(Disconnected.INSTANCE, client.state.value)
        waitForReconnect()
        assertEquals(Disconnected.INSTANCE, client.state.value)
        assertEquals(false, client.sendCommand("F_STOP__"))
    }
}
