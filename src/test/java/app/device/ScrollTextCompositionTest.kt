/*
 * Composes a scrolling-text video with ComposeConfig through a Robolectric MediaCodec whose
 * encoder copies its input to its output, so each muxed sample is a raw YUV frame. It checks that
 * the progress callback count matches the expected frame count and ends at 1, then checks the file
 * name, the file size and the neutral chroma.
 */
package app.device

import android.app.Application
import app.projection.InputImageCodecShadow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaCodec
import kotlin.math.roundToInt

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [InputImageCodecShadow::class])
class ScrollTextCompositionTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun marqueeTextBecomesGreyFramesOfThe740x220Video() = runBlocking {
        // A pass-through encoder: each muxed sample is the YUV frame the composer wrote.
        val frameBytes = 740 * 220 * 3 / 2
        InputImageCodecShadow.size(740, 220)
        ShadowMediaCodec.addEncoder("video/avc", ShadowMediaCodec.CodecConfig(frameBytes, frameBytes) { input, output -> output.put(input) })
        val config = ComposeConfig().apply { context = app }
        val progress = mutableListOf<Float>()

        val video = config.composeScrollText("灯光投影", "sans-serif", 1, 40f, false, 120f, true) { progress.add(it) }!!

        // The measured value times 30, rounded, gives the frame count, and each frame reports
        // progress once.
        val frames = (ComposeConfig.measureText("灯光投影", true, 120f, 40f, "sans-serif", 1, false) * 30).roundToInt()
        assertEquals(frames, progress.size)
        assertEquals(1f, progress.last(), 0f)
        assertTrue(video.name.startsWith("_scroll_text_") && video.name.endsWith(".mp4"))
        val bytes = video.readBytes()
        // The file holds exactly the frames' bytes, frames * 244200.
        assertEquals(frames * frameBytes, bytes.size)
        // Grey: both chroma planes neutral.
        assertTrue((740 * 220 until frameBytes).all { bytes[it] == 128.toByte() })
    }
}
