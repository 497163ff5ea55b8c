/*
 * Records from a tone microphone, runs the voice generation task against a local CloudHost, and
 * checks what the host received and what the task wrote into its result states. setUp starts the
 * host, points the app's cloud address at it through shared preferences, calls useValidatedWifi
 * and installs the tone microphone; tearDown removes it after each test. record() starts an
 * AudioRecorder, lets it capture for 300 ms, then launches the task as a coroutine body and waits
 * for it. The task stops the recorder, uploads the WAV, fills intent, cost, poster or video, and
 * clears loading; the tests also check that the recording file is gone afterwards.
 */
package app.projection

import androidx.compose.runtime.mutableStateOf
import app.arttext.ToastUtil
import app.audio.AudioRecorder
import app.audio.ToneMicrophone
import app.device.ShadowHttpNetwork
import app.device.useValidatedWifi
import cloudhost.CloudHost
import java.io.File
import java.net.ServerSocket
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowHttpNetwork::class])
class VoiceGenerationTest {
    private val app = RuntimeEnvironment.getApplication()
    private val cloud = CloudHost.get()

    private val intent = mutableStateOf<String?>(null)
    private val cost = mutableStateOf("")
    private val poster = mutableStateOf<String?>(null)
    private val video = mutableStateOf<String?>(null)
    private val loading = mutableStateOf(true)

    @Before
    fun setUp() {
        cloud.start()
        useCloud(cloud.baseUrl())
        useValidatedWifi()
        ToneMicrophone.install()
    }

    @After
    fun tearDown() = ToneMicrophone.uninstall()

    /**
     * commit stores the address synchronously, so it is in place before any task runs.
     */
    private fun useCloud(url: String) =
        app.getSharedPreferences("cloud_credentials", 0).edit().putString("base_url", url).commit()

    /** Records briefly; the task then stops the recorder and sends the recording. */
    private fun record(videoMode: Boolean): Pair<AudioRecorder, File> {
        val recorder = AudioRecorder(app)
        assertTrue(recorder.start())
        val file = recorder.outputFile!!
        // The pause lets the recorder capture samples, so the task has a non-empty recording to
        // send.
        Thread.sleep(300)
        // Launched as RecordingController launches it, as a coroutine body.
        val task = VoiceGenerationTask(recorder, app, mutableStateOf(videoMode), mutableStateOf<Number>(7.9), intent, cost, poster, video, loading)
        // The task is itself a coroutine body: launch runs it with the scope as its receiver, and
        // join waits for it to finish.
        runBlocking { launch(block = task).join() }
        assertFalse(loading.value)
        return recorder to file
    }

    /**
     * Takes the last upload to a path and returns its "file" part as bytes.
     */
    private fun sentAudio(path: String) = cloud.uploads(path).last()["file"] as ByteArray

    @Test
    fun recordingBecomesAnImage() {
        val (recorder, file) = record(videoMode = false)
        val wav = sentAudio("/api/v1/audio2img")
        val header = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN)
        assertEquals("RIFF", String(wav, 0, 4))
        // In the WAV header, bytes 40 to 43 hold the data size, which is the file size minus the
        // 44-byte header, and bytes 24 to 27 hold the 16000 Hz sample rate.
        assertEquals(wav.size - 44, header.getInt(40))
        assertEquals(16000, header.getInt(24))
        assertTrue(wav.size > 44)
        assertEquals("录音 ${wav.size} 字节", intent.value)
        // Bytes 1 to 3 of a PNG file spell "PNG".
        assertEquals("PNG", String(File(poster.value!!).readBytes(), 1, 3))
        assertNull(video.value)
        assertFalse(recorder.isRecording)
        assertFalse(file.exists())
    }

    @Test
    fun recordingBecomesAVideoWithPosterAndCost() {
        record(videoMode = true)
        val wav = sentAudio("/api/v1/audio2video")
        // A duration of 7.9 is sent as "7", truncated rather than rounded.
        assertEquals("7", cloud.uploads("/api/v1/audio2video").last()["duration"])
        // One token per 32 bytes at 0.0001 each: 32000 bytes give 1000 tokens, shown as ¥0.10.
        val tokens = wav.size / 32
        assertEquals(String.format("本次约 ¥%.2f（%d tokens）", tokens * 0.0001, tokens), cost.value)
        assertTrue(File(video.value!!).readBytes().contentEquals(wav))
        assertTrue(File(poster.value!!).exists())
    }

    @Test
    fun noRecordingOrNoServiceEndsWithAMessage() = runBlocking {
        // A recorder that was never started leaves nothing to send, so the task ends at once with
        // the empty-recording message and clears loading.
        VoiceGenerationTask(AudioRecorder(app), app, mutableStateOf(false), mutableStateOf<Number>(5), intent, cost, poster, video, loading).run()
        assertEquals("录音文件为空，请重试", ToastUtil.message?.text)
        assertFalse(loading.value)

        // Binding port 0 and closing it at once yields a port with no listener, so the upload
        // fails to connect.
        val closedPort = ServerSocket(0).use { it.localPort }
        useCloud("http://127.0.0.1:$closedPort")
        // Loading is set again so that record() can check the failing task clears it too.
        loading.value = true
        val (_, file) = record(videoMode = false)
        assertEquals("生成失败，请重试", ToastUtil.message?.text)
        assertNull(poster.value)
        // On failure no poster is set, and the recording is still deleted.
        assertFalse(file.exists())
    }
}
