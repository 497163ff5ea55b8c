package app.projection

import android.app.Application
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import app.device.DeviceTransport
import devicehost.DeviceHost
import java.io.File
import kotlinx.coroutines.runBlocking
import o1.SnapshotState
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
class HandwriteSaveTest {
    private val host = DeviceHost.get()
    private lateinit var app: Application
    private lateinit var transport: DeviceTransport

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        host.start()
        host.clear()
        transport = DeviceTransport(app, "wifi", "127.0.0.1", 2345, 2346, null, null, null, "061")
    }

    private fun state(value: Any?) = SnapshotState(mutableStateOf(value))

    private fun localFile(name: String, size: Int) =
        File(app.cacheDir, name).apply { writeBytes(ByteArray(size) { (it % 13).toByte() }) }

    @Test
    fun savedHandwriteReplacesThePreviousFileOnTheDevice() = runBlocking {
        host.upload("old_hw.mp4", byteArrayOf(1, 2, 3))
        val file = localFile("hw.mp4", 5000)
        val sent = state(0L)
        val total = state(0L)
        val progress = mutableFloatStateOf(0f)
        val path = state("old_hw.mp4")
        val shown = state(null)
        val editing = state(true)
        val mirror = state(false)
        val saving = state(true)
        SaveHandwriteJob(transport, file.path, "new_hw.mp4", sent, total, progress, path, shown, editing, mirror, saving, null).invoke(this)
        assertTrue(file.readBytes().contentEquals(host.files()["new_hw.mp4"]))
        assertFalse(host.files().containsKey("old_hw.mp4"))
        assertEquals(5000L, total.value)
        assertEquals(5000L, sent.value)
        assertEquals(1f, progress.floatValue)
        assertEquals(listOf("new_hw.mp4", "new_hw.mp4", false, true, false), listOf(path.value, shown.value, editing.value, mirror.value, saving.value))
    }

    @Test
    fun handwriteIsUploadedAndPlayedOrLeftUnplayedWhenRefused() = runBlocking {
        val file = localFile("sig.jpg", 3000)
        val saving = state(false)
        val progress = mutableFloatStateOf(0.5f)
        val analyzing = state(true)
        SaveAndCastJob(false, "sig1", transport, file.path, saving, progress, analyzing, null).invoke(this)
        assertEquals(3000, host.files()["sig1.jpg"]?.size)
        assertEquals("F:sig1.jpg", host.playing())
        assertFalse(file.exists())
        assertEquals(listOf(false, 0f, false), listOf(saving.value, progress.floatValue, analyzing.value))

        host.clear()
        SaveAndCastJob(true, "bad#name", transport, localFile("v.mp4", 10).path, saving, progress, analyzing, null).invoke(this)
        assertTrue(host.files().isEmpty())
        assertNull(host.playing())
        assertEquals(false, saving.value)
    }
}
