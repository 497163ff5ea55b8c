package app.projection

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import app.arttext.FrameEncoder
import app.device.DeviceTransport
import devicehost.DeviceHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * MediaDecoder keeps one canvas for the whole process, while Robolectric drops its drawing objects
 * after each test: everything that draws through MediaDecoder stays in one test method.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TimedExtractorShadow::class, InputImageCodecShadow::class])
class MediaConversionTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /** A 1280x720 PNG. */
    private fun picture(): File {
        val bitmap = Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888)
        val file = File(app.cacheDir, "pic.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** RAW conversion as the app does it: each decoded frame fitted to 640x480 and made grey. */
    private fun toRaw(uri: Uri, name: String): ByteArray {
        val out = ByteArrayOutputStream()
        MediaDecoder.decodeFrames(app, uri, name, object : kb.e_2 {
            override fun h(p1: Any?, p2: Any?): Any {
                MediaDecoder.drawFitted(p2 as Bitmap)
                out.write(MediaDecoder.toGrayscale())
                return true
            }
        })
        return out.toByteArray()
    }

    @Test
    fun pickedMediaBecomesGreyFramesThatUploadAndPlayAndLongVideoIsRefused() = runBlocking {
        // The pick copies the chosen content into the cache first.
        @Suppress("UNCHECKED_CAST")
        val copy = CopyPickedFileTask(app, 7, "pic.png", Uri.fromFile(picture()), null) as suspend (CoroutineScope) -> Any?
        val file = copy(CoroutineScope(coroutineContext)) as File
        assertEquals("pick_7_pic.png", file.name)
        assertEquals(1, MediaDecoder.getFrameCount(app, Uri.fromFile(file), "pic.png"))
        val raw = toRaw(Uri.fromFile(file), "pic.png")
        // One 640x480 grey frame, one byte a pixel.
        assertEquals(640 * 480, raw.size)

        val host = DeviceHost.get()
        host.start()
        host.clear()
        val rawFile = File(app.cacheDir, "conv.raw").apply { writeBytes(raw) }
        val transport = DeviceTransport(app, "wifi", "127.0.0.1", 2345, 2346, null, null, null, "025")
        assertTrue(transport.upload(rawFile.path, MediaDecoder.rawFileName("pic.png")))
        assertTrue(raw.contentEquals(host.files()["pic.raw"]))
        assertTrue(transport.play("front", "pic.raw"))
        assertEquals("F:pic.raw", host.playing())

        // A 2 s clip at 30 fps of 320x240 pictures, read and decoded as the phone would, is thinned to 15 frames a second.
        val clip = Uri.fromFile(PhoneMedia.clip(File(app.cacheDir, "clip.mp4"), 320, 240, 30, 60, 0x808080))
        PhoneMedia.install()
        assertEquals(30, MediaDecoder.getFrameCount(app, clip, "clip.mp4"))
        assertEquals(30 * 640 * 480, toRaw(clip, "clip.mp4").size)

        // Over 80 s (1200 frames) is refused before any decoding.
        val long = Uri.fromFile(File(app.cacheDir, "long.mp4"))
        TimedExtractorShadow.video(long, 81, 30)
        assertEquals(1215, MediaDecoder.getFrameCount(app, long, "long.mp4"))
        val refused = assertThrows(FootageTooLongException::class.java) { toRaw(long, "long.mp4") }
        assertEquals("素材约 81 秒（1215 帧），超过 80 秒上限", refused.message)
    }

    @Test
    fun nvmFramesAreRunLengthCodedWithinTheFrameLimit() {
        // A frame of horizontal grey bands, runs longer than one VLQ byte holds.
        val raw = ByteArray(640 * 480) { (it / (640 * 48) * 25).toByte() }
        val encoded = FrameEncoder.encode(raw)
        assertEquals(10 * 4, encoded.size)
        // Decoding the runs (VLQ length, value) gives the frame back.
        val decoded = ByteArrayOutputStream()
        var i = 0
        while (i < encoded.size) {
            var length = 0
            var shift = 0
            while (true) {
                val b = encoded[i++].toInt() and 0xff
                length = length or ((b and 0x7f) shl shift)
                shift += 7
                if (b and 0x80 == 0) break
            }
            repeat(length) { decoded.write(encoded[i].toInt()) }
            i++
        }
        assertTrue(raw.contentEquals(decoded.toByteArray()))
    }
}
