package app.device

import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanResult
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

    /**
     * The reconnect waits 2 s on the main scope's clock, which runs on the JVM's timer thread: the
     * looper is advanced past it, then watched for up to [realMs] of real time.
     */
    private fun waitForReconnect(realMs: Long, until: () -> Boolean) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        val deadline = System.currentTimeMillis() + realMs
        while (!until() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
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
    fun scanListsNamedDevicesOncePerAddressByName() {
        val adapter = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager::class.java)!!.adapter
        val scanner = shadowOf(adapter.bluetoothLeScanner)
        val phone = adapter.getRemoteDevice("11:22:33:44:55:66")
        shadowOf(phone).setName("Android Phone")
        scanner.addScanResult(ScanResult(phone, null, -70, 1L))
        scanner.addScanResult(ScanResult(adapter.getRemoteDevice("11:22:33:44:55:77"), null, -60, 2L))
        scanner.addScanResult(ScanResult(adapter.getRemoteDevice(peripheral.address), null, -40, 3L))

        client.startScan2()
        @Suppress("UNCHECKED_CAST")
        val names = (client.discoveredDevices.value as List<BleDevice>).map { it.name }
        assertEquals(listOf("Android Phone", "NV-BT-A1B2C3"), names)
    }

    @Test
    fun dropIsReconnectedButUserDisconnectIsNot() {
        connectToScannedProjector()
        Peripherals.dropLinks()
        assertEquals(Connecting.INSTANCE, client.state.value)
        waitForReconnect(5000) { client.state.value == Connected }
        assertEquals(Connected, client.state.value)

        client.disconnect()
        assertEquals(Disconnected.INSTANCE, client.state.value)
        waitForReconnect(3000) { false }
        assertEquals(Disconnected.INSTANCE, client.state.value)
        assertEquals(false, runBlocking { client.sendCommand("F_STOP__") })
    }
}
