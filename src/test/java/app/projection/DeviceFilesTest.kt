/*
 * Exercises FileListRefresher and DeviceCommandRunner against the local DeviceHost over loopback
 * ports 2345 and 2346. The refresher is built around Compose states (selection, loading, error
 * flag, busy flag, model, file list and pending uploads) and invoked directly, and the tests then
 * read those states back. Each test starts from a cleared host holding four one-byte files with
 * different extensions, so the filter by model shows in which names remain. Failures are provoked
 * with a throwaway ServerSocket that either answers with an error line or is already closed.
 */
package app.projection

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.arttext.ToastUtil
import app.device.DeviceTransport
import devicehost.DeviceHost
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
class DeviceFilesTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = DeviceHost.get()
    private val transport = DeviceTransport(app, "wifi", "127.0.0.1", 2345, 2346, null, null, null, "061")

    /**
     * Starts as a non-null value so the test can see the refresh clear the selection.
     */
    private val selection: MutableState<Any?> = mutableStateOf("old")
    private val loading = mutableStateOf(false)
    private val showError = mutableStateOf(false)
    private val busy = mutableStateOf(false)
    private val files = mutableStateOf(emptyList<String>())
    private val uploads = mutableStateOf(emptyMap<String, Long>())

    private fun refresher(api: DeviceTransport, model: String) =
        FileListRefresher(api, selection, loading, showError, busy, mutableStateOf(model), files, uploads)

    @Before
    fun setUp() {
        host.start()
        host.clear()
        // One file each of .raw, .nvm, upper-case .MP4 and .txt, so each model's accepted set is
        // visible in the resulting list.
        for (name in listOf("a.raw", "b.nvm", "c.MP4", "d.txt")) host.upload(name, byteArrayOf(1))
    }

    @Test
    fun listKeepsWhatTheModelCanPlay() = runBlocking {
        refresher(transport, "025")()
        // Model 025 keeps only .raw and .nvm, and 061 also keeps the .MP4; the .txt is dropped for
        // both.
        assertEquals(listOf("a.raw", "b.nvm"), files.value)
        refresher(transport, "061")()
        assertEquals(listOf("a.raw", "b.nvm", "c.MP4"), files.value)
        assertNull(selection.value)
        assertFalse(loading.value || showError.value || busy.value)
    }

    @Test
    fun aFreshUploadIsAwaitedUntilListed() = runBlocking {
        // Marking late.raw as uploaded just now makes the test expect the refresher to list again
        // until it appears. The host receives the file 700 ms later, after a first listing without
        // it, so exactly two LIST commands are logged.
        uploads.value = mapOf("late.raw" to System.currentTimeMillis())
        val uploader = Thread { Thread.sleep(700); host.upload("late.raw", byteArrayOf(2)) }.apply { start() }
        refresher(transport, "025")()
        uploader.join()
        assertEquals(listOf("a.raw", "b.nvm", "late.raw"), files.value)
        assertFalse(busy.value)
        assertEquals(2, host.log().count { it == "CMD LIST____" })
    }

    @Test
    fun refusedListingShowsTheDeviceError() = runBlocking {
        val refusing = ServerSocket(0)
        // Answers the first connection on this port, which the transport below uses as its
        // alternate port, with an error line. The refresh is expected to set the error flag and
        // show that text in the toast after the fixed prefix.
        val thread = Thread { refusing.accept().use { it.getOutputStream().write("ERROR:Storage unavailable\n".toByteArray()) } }.apply { start() }
        files.value = emptyList()
        refresher(DeviceTransport(app, "wifi", "127.0.0.1", 2345, refusing.localPort, null, null, null, "061"), "061")()
        thread.join()
        refusing.close()
        assertTrue(showError.value)
        assertEquals("获取文件列表失败: 服务器错误: Storage unavailable", ToastUtil.message?.text)
    }

    @Test
    fun stopAndEffectCommandsReachTheDevice() = runBlocking {
        host.command("F_PLAY__#a.raw")
        // Command 0 stops playback, 3 starts the fire effect, which the host logs as an OSC
        // message with 30.0, and 4 clears the effect again.
        DeviceCommandRunner(transport, 0)()
        assertNull(host.playing())
        assertEquals("已停止播放", ToastUtil.message?.text)
        DeviceCommandRunner(transport, 3)()
        assertEquals("fire", host.effect())
        assertTrue(host.log().contains("OSC /osc/fire 30.0"))
        DeviceCommandRunner(transport, 4)()
        assertNull(host.effect())
        // Takes a free port and closes it at once, so connecting there fails and the stop reports
        // its error in the toast.
        val port = ServerSocket(0).use { it.localPort }
        DeviceCommandRunner(DeviceTransport(app, "wifi", "127.0.0.1", port, port, null, null, null, "061"), 0)()
        assertTrue(ToastUtil.message!!.text.startsWith("停止失败: "))
    }
}
