/*
 * Covers the handwriting pipeline against the local DeviceHost. StartCaptureAction uploads a saved
 * video in place of the previous file, UploadLauncher uploads a file under a chosen name and has
 * the device play it, and SaveHandwriteJob replays timed strokes into an MP4. Each action gets
 * Compose-backed states and runs inside coroutineScope, which returns only after coroutines
 * started in that scope finish, before those states are read. The last test registers a
 * Robolectric AVC encoder that copies input to output, so the muxed bytes can be checked frame by
 * frame.
 */
package app.projection

import android.app.Application
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import app.device.DeviceTransport
import devicehost.DeviceHost
import java.io.File
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import o1.SnapshotFloatState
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
import android.media.MediaFormat
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import app.ui.TimedPoint
import org.junit.Assert.fail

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

    /**
     * The content cycles through i mod 13, so an upload can be compared byte for byte and not just
     * by size.
     */
    private fun localFile(name: String, size: Int) =
        File(app.cacheDir, name).apply { writeBytes(ByteArray(size) { (it % 13).toByte() }) }

    @Test
    fun savedHandwriteReplacesThePreviousFileOnTheDevice() = runBlocking {
        // Placed on the host and named as the current path, so the test can check it is gone once
        // the new file is saved.
        host.upload("old_hw.mp4", byteArrayOf(1, 2, 3))
        val file = localFile("hw.mp4", 5000)
        val sent = state(0L)
        val total = state(0L)
        val progress = SnapshotFloatState(mutableFloatStateOf(0.3f))
        val path = state("old_hw.mp4")
        val shown = state(null)
        val editing = state(true)
        val mirror = state(false)
        val saving = state(true)
        coroutineScope {
            StartCaptureAction(file.path, ub.w.of(this), saving, progress, sent, total, transport, path, shown, editing, mirror).a("new_hw.mp4")
        }
        assertTrue(file.readBytes().contentEquals(host.files()["new_hw.mp4"]))
        assertFalse(host.files().containsKey("old_hw.mp4"))
        // Sent and total both equal the 5000-byte size and progress reaches 1. The states then
        // show the new name, editing off, mirror on and saving off.
        assertEquals(5000L, total.value)
        assertEquals(5000L, sent.value)
        assertEquals(1f, progress.floatValue)
        assertEquals(listOf("new_hw.mp4", "new_hw.mp4", false, true, false), listOf(path.value, shown.value, editing.value, mirror.value, saving.value))
    }

    @Test
    fun handwriteIsUploadedAndPlayedOrLeftUnplayedWhenRefused() = runBlocking {
        val file = localFile("sig.jpg", 3000)
        val saving = state(false)
        val progress = SnapshotFloatState(mutableFloatStateOf(0.5f))
        val analyzing = state(true)
        coroutineScope { UploadLauncher(ub.w.of(this), transport, saving, progress, analyzing).f(file.path, false, "sig1") }
        assertEquals(3000, host.files()["sig1.jpg"]?.size)
        // The file lands under the given name plus the local extension, sig1 plus .jpg, is played,
        // and the local copy is deleted afterwards.
        assertEquals("F:sig1.jpg", host.playing())
        assertFalse(file.exists())
        assertEquals(listOf(false, 0f, false), listOf(saving.value, progress.floatValue, analyzing.value))

        host.clear()
        // A name containing # is expected to be refused: nothing is uploaded or played, and saving
        // ends false.
        coroutineScope { UploadLauncher(ub.w.of(this), transport, saving, progress, analyzing).f(localFile("v.mp4", 10).path, true, "bad#name") }
        assertTrue(host.files().isEmpty())
        assertNull(host.playing())
        assertEquals(false, saving.value)
    }

    @Test
    fun strokesAreReplayedIntoAnMp4ThenScreenSyncResumes() = runBlocking {
        // A pass-through software encoder taking semi-planar YUV: each muxed sample is the frame the job wrote.
        val frameBytes = 370 * 110 * 3 / 2
        // One 370x110 frame of 4:2:0 YUV is 40,700 luma bytes plus half that again for chroma,
        // 61,050 bytes in all.
        val format = MediaFormat.createVideoFormat("video/avc", 370, 110)
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("c2.android.avc.encoder").setIsEncoder(true)
            .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format).setIsEncoder(true)
                .setColorFormats(intArrayOf(21)).build()).build())
        // Input and output buffers are both one frame long, and the callback copies input straight
        // to output, so each written sample equals the frame the job produced.
        ShadowMediaCodec.addEncoder("c2.android.avc.encoder", ShadowMediaCodec.CodecConfig(frameBytes, frameBytes) { input, output -> output.put(input) })
        // One stroke drawn left to right over one second.
        val stroke = (0..10).map { TimedPoint(0.1f + it * 0.08f, 0.5f, 1000L + it * 100L) }
        val pending = state(true)
        val handwriteMode = state(true)
        var saved: List<Any?>? = null
        // Starts an effect on the host so the test can see the job end it; the effect is expected
        // to be null afterwards.
        transport.playAction("wave")
        // The save callback records the video path, the play flag and the name; the no-video
        // callback fails the test, since a stroke exists.
        SaveHandwriteJob(app, arrayListOf(stroke), transport, { video, play, name -> saved = listOf(video, play, name) }, "hw.mp4",
            { fail("no video") }, mutableFloatStateOf(6f), pending, state(null), handwriteMode, null).invoke(this)

        // At 20 frames a second, 1 s of drawing gives 20 frames and the 800 ms hold gives 16, 36
        // in all.
        val bytes = File(saved!![0] as String).readBytes()
        // 1 s of drawing and 800 ms of the finished drawing at 20 frames a second.
        assertEquals(36 * frameBytes, bytes.size)
        // Grey frames: the chroma after each luma plane is neutral.
        assertTrue((370 * 110 until frameBytes).all { bytes[35 * frameBytes + it] == 128.toByte() })
        // The job is expected to request playback under the given name and to reset both pending
        // and handwrite mode.
        assertEquals(listOf(true, "hw.mp4"), saved!!.drop(1))
        assertNull(host.effect())
        assertEquals(listOf(false, false), listOf(pending.value, handwriteMode.value))

        // Nothing drawn: no video, the replay pauses and the mode stays.
        var paused = false
        pending.value = true
        handwriteMode.value = true
        // With an empty stroke list, the save callback fails the test if it runs, and the no-video
        // callback has to run instead.
        SaveHandwriteJob(app, arrayListOf(emptyList<TimedPoint>()), transport, { _, _, _ -> fail("saved") }, "hw.mp4",
            { paused = true }, mutableFloatStateOf(6f), pending, state(null), handwriteMode, null).invoke(this)
        assertTrue(paused)
        assertEquals(listOf(false, true), listOf(pending.value, handwriteMode.value))
    }
}
