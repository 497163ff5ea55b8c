/*
 * Walks the keystone corner flow against the local device host. The loader switches the host into
 * keystone mode and puts four corners into Compose state as Offsets. A moved set is then sent with
 * KS_SET__, and the exit savers leave keystone mode with the moved corner kept. Loading with
 * selector 1 must then give corners equal to the host's after clear().
 */
package app.ui

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import app.device.KeystoneClient
import devicehost.DeviceHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KeystoneTest {
    private val host = DeviceHost.get()

    @Before
    fun setUp() {
        host.start()
        host.clear()
    }

    @Test
    fun cornersAreReadDraggedSetAndSaved() = runBlocking {
        val points = mutableStateOf<Any?>(null)
        // Selector 0 turns on keystone mode and fills points with the device's corners.
        KsModeLoader("127.0.0.1", { null }, points, 0).invoke(this)
        assertTrue(host.keystoneMode())
        val corners = points.value as List<*>
        assertEquals(4, corners.size)
        // Drag the top-left corner inwards, then send all four as the device takes them.
        val moved = listOf(Offset(0.1f, 0.05f)) + corners.drop(1).map { it as Offset }
        // Each corner is written as "x,y" with four decimals and joined by '#', e.g.
        // "KS_SET__#0.1000,0.0500#..."; the device answers "OK".
        val reply = KeystoneClient.sendCommand("127.0.0.1", "KS_SET__#" + moved.joinToString("#") { "%.4f,%.4f".format(it.x, it.y) }, null)
        assertEquals("OK", reply)
        // Selector 1 runs before selector 0; after both, the host is out of keystone mode and
        // keeps corner 0 at (0.1, 0.05) within 1e-4.
        KsExitSaver("127.0.0.1", { null }, 1).invoke(this)
        KsExitSaver("127.0.0.1", { null }, 0).invoke(this)
        assertFalse(host.keystoneMode())
        assertEquals(0.1f, host.corners()[0], 1e-4f)
        assertEquals(0.05f, host.corners()[1], 1e-4f)

        // A reset gives the device's default corners back to the screen.
        KsModeLoader("127.0.0.1", { null }, points, 1).invoke(this)
        val reset = (points.value as List<*>).map { it as Offset }
        host.clear()
        // Offsets are flattened as x0, y0, x1, y1… to match host.corners(), read after clear().
        assertArrayEquals(host.corners(), reset.flatMap { listOf(it.x, it.y) }.toFloatArray(), 1e-4f)
    }
}
