/*
 * Exercises SppClient against a BtPeripheral from Peripherals and the shared DeviceHost, both
 * reset before each case. Show-IP moves from a refusal without Wi-Fi, to OK after a CONFIG, APPLY,
 * STATUS sequence on the PROVISION channel, to NEED_REPAIR with state Pairing once SPP is off.
 * File sending stores the bytes under the given name and refuses a name containing a slash.
 */
package app.device

import android.net.Uri
import btperipheral.BtPeripheral
import btperipheral.Peripherals
import devicehost.DeviceHost
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SppClientTest {
    private lateinit var peripheral: BtPeripheral
    private lateinit var spp: SppClient

    @Before
    fun setUp() {
        // Reset and clear so networks, Wi-Fi state and stored files do not carry over between
        // cases.
        BtPeripheral.reset()
        DeviceHost.get().clear()
        peripheral = Peripherals.install()
        spp = SppClient(RuntimeEnvironment.getApplication())
    }

    @Test
    fun showIpReplies() {
        // No Wi-Fi yet: the device refuses.
        assertEquals("ERROR:wifi not connected", runBlocking { spp.sendShowIpCommand(peripheral.address) })

        // The network must exist before CONFIG names it; APPLY and STATUS then bring the
        // peripheral's Wi-Fi up.
        peripheral.addNetwork("HomeWiFi", "secret123")
        peripheral.write(BtPeripheral.PROVISION, "CONFIG#HomeWiFi#secret123".toByteArray())
        peripheral.write(BtPeripheral.PROVISION, "APPLY".toByteArray())
        peripheral.write(BtPeripheral.PROVISION, "STATUS".toByteArray())
        assertEquals("OK", runBlocking { spp.sendShowIpCommand(peripheral.address) })

        // Its SPP port stops answering: three tries with a bond refresh, then the repair hint.
        peripheral.setSppAvailable(false)
        assertEquals("NEED_REPAIR", runBlocking { spp.sendShowIpCommand(peripheral.address) })
        // After the retries fail, the client is left in Pairing.
        assertEquals(Pairing, spp.state.value)
    }

    @Test
    fun sendFileStoresItOnTheDevice() {
        // Values cycle through 0..250, so a dropped or reordered chunk of the 10000 bytes breaks
        // the array comparison.
        val bytes = ByteArray(10000) { (it % 251).toByte() }
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "clip.raw").apply { writeBytes(bytes) }
        runBlocking { spp.sendFile(peripheral.address, Uri.fromFile(file), "clip_1") }
        assertEquals("clip_1", (spp.transferState.value as FileSaved).filename)
        assertArrayEquals(bytes, DeviceHost.get().files()["clip_1"])

        // The slash is refused, and transferState ends in ErrorResult.
        runBlocking { spp.sendFile(peripheral.address, Uri.fromFile(file), "bad/name") }
        assertEquals("Invalid filename", (spp.transferState.value as ErrorResult).message)
    }
}
