package app.device

import android.app.Application
import devicehost.DeviceHost
import java.io.File
import java.net.ServerSocket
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

@RunWith(RobolectricTestRunner::class)
class DeviceTransportTest {
    /**
     * DeviceHost.get() gives one host shared by every test instance, so its state has to be
     * cleared in setUp.
     */
    private val host = DeviceHost.get()
    private lateinit var app: Application
    private lateinit var transport: DeviceTransport

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        host.start()
        // Clearing after start drops files and playback left by an earlier test, so list and play
        // assertions see only this test's work.
        host.clear()
        transport = DeviceTransport(app, "wifi", "127.0.0.1", 2345, 2346, null, null, null, "061")
    }

    /**
     * Bytes follow i % 251, values 0 to 250, so a content mismatch at most offsets shows up
     * instead of being hidden by all-equal bytes.
     */
    private fun localFile(name: String, size: Int): File =
        File(app.cacheDir, name).apply { writeBytes(ByteArray(size) { (it % 251).toByte() }) }

    @Test
    fun uploadListPlayDeleteReachTheDevice() = runBlocking {
        val file = localFile("clip.raw", 20000)
        val progress = mutableListOf<Pair<Long, Long>>()
        assertTrue(transport.uploadFromPath(file.path, "clip.raw", { sent, total -> progress.add(sent to total) }, null))
        // The last progress callback must report the whole 20000-byte file as both sent and total.
        assertEquals(20000L to 20000L, progress.last())
        assertTrue(file.readBytes().contentEquals(host.files()["clip.raw"]))

        assertEquals(listOf("clip.raw"), transport.listFiles())
        assertTrue(transport.play("front", "clip.raw"))
        assertEquals("F:clip.raw", host.playing())
        assertTrue(transport.sendCommand("F_STOP__"))
        assertNull(host.playing())
        assertTrue(transport.deleteFile("clip.raw"))
        assertEquals(emptyList<String>(), transport.listFiles())
        // Playing a deleted file is reported as false, not thrown.
        assertFalse(transport.play("front", "clip.raw"))
    }

    @Test
    fun uploadRefusedByTheDeviceReportsItsReason() = runBlocking {
        var error: String? = null
        // A name containing a slash is refused by the device; the reason arrives through the
        // callback while upload returns false.
        val ok = transport.upload(localFile("a.raw", 10).path, "bad/name.raw") { error = it }
        assertFalse(ok)
        assertEquals("文件名不被设备接受，请改名后重试", error)
        // A missing local file also yields false, with no callback passed.
        assertFalse(transport.upload(File(app.cacheDir, "missing.raw").path, "m.raw"))
    }

    @Test
    fun listErrorReplyAborts() = runBlocking {
        val busy = ServerSocket(0)
        val thread = Thread {
            // The fake listener answers one connection with a count line and then an ERROR line,
            // which listFiles must turn into an exception reading "服务器错误: " plus the reason.
            busy.accept().use { it.getOutputStream().write("COUNT:1\nERROR:busy\n".toByteArray()) }
        }.apply { start() }
        // Only the fifth argument moves to the fake port, which shows the list request travels
        // over that port.
        val other = DeviceTransport(app, "wifi", "127.0.0.1", 2345, busy.localPort, null, null, null, "061")
        val failure = runCatching { other.listFiles() }.exceptionOrNull()
        assertEquals("服务器错误: busy", failure?.message)
        thread.join()
        busy.close()
    }

    @Test
    fun effectsAndOscReachTheDevice() = runBlocking {
        assertTrue(transport.playAction("fire"))
        assertEquals("fire", host.effect())
        assertTrue(transport.sendOsc("/osc/fire", floatArrayOf(30f)))
        assertTrue(transport.send("/osc/wave", floatArrayOf(0.5f, 1f, -2f)))
        assertTrue(host.log().containsAll(listOf("OSC /osc/fire 30.0", "OSC /osc/wave 0.5 1.0 -2.0")))
        assertTrue(transport.reset())
        assertNull(host.effect())
    }

    @Test
    fun framesGoThroughTheFrameChannel() = runBlocking {
        // Four header bytes plus 370 * 110 payload bytes make a 40704-byte frame, the size the
        // host logs.
        val frame = byteArrayOf(0xAA.toByte(), 0xBB.toByte(), 0xCC.toByte(), 0xDD.toByte()) + ByteArray(370 * 110) { 7 }
        assertTrue(transport.open())
        assertTrue(transport.tcpClient.sendFrame(frame))
        assertTrue(transport.tcpClient.sendFrame(frame))
        transport.resetScreen()
        val deadline = System.currentTimeMillis() + 3000
        // Frames arrive asynchronously, so the test polls for up to 3 s before counting them.
        while (host.frames() < 2 && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(2, host.frames())
        assertTrue(host.log().contains("FRAME ${frame.size}"))
        // After resetScreen the frame channel no longer accepts frames.
        assertFalse(transport.tcpClient.sendFrame(frame))
    }

    @Test
    fun terminalInfoGivesTheFirmwareVersion() = runBlocking {
        host.identity("rk3506-061", "0a1b2c3d4e5f6071", "v0.4.8")
        val info = transport.query("SYS_INFO") as SuccessResult
        // SYS_INFO answers with fields joined by '#', the version third.
        assertTrue(info.line.startsWith("terminal-rk3506-061#0a1b2c3d4e5f6071#v0.4.8#"))
        assertFalse(transport.isFirmwareAtLeast("0.4.9"))
        assertTrue(transport.isFirmwareAtLeast("0.4.8"))
        host.identity("rk3506-061", "0a1b2c3d4e5f6071", "0.10.0")
        // Versions compare numerically part by part and accept a leading 'v': 0.10.0 is at least
        // 0.4.9, though as text it would sort lower.
        assertTrue(transport.isFirmwareAtLeast("0.4.9"))
    }

    @Test
    fun unreachableDeviceIsReported() = runBlocking {
        // The socket is closed at once, leaving a port with no listener.
        val port = ServerSocket(0).use { it.localPort }
        assertFalse(DeviceNetwork.testConnection("127.0.0.1", port))
        assertTrue(DeviceNetwork.testConnection("127.0.0.1", 2346))
        val gone = DeviceTransport(app, "wifi", "127.0.0.1", port, port, null, null, null, "061")
        // An unreachable peer makes sendCommand throw rather than return false.
        assertTrue(runCatching { gone.sendCommand("F_STOP__") }.isFailure)
    }
}
