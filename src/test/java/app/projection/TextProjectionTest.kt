/*
 * Checks text projection in two ways. A short text is sent through a DeviceTransport to the local
 * DeviceHost and must arrive as a single text command. A text too long to project within 80
 * seconds is refused with a hint giving how many characters fit at a chosen speed. seconds()
 * measures a text with ComposeConfig.measureText using the same font settings the TextFitter is
 * given, so the fitter's count can be checked against the same measure.
 */
package app.projection

import app.device.ComposeConfig
import app.device.DeviceTransport
import app.ui.LineMetrics
import devicehost.DeviceHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TextProjectionTest {
    private fun seconds(text: String, speed: LineMetrics) =
        ComposeConfig.measureText(text, true, speed.width, 40f, "sans-serif", 1, false)

    @Test
    fun plainTextIsSentToTheDeviceAsOneCommand() = runBlocking {
        // The host is shared between tests; starting and clearing it first keeps earlier output
        // out of its log and its playing text.
        val host = DeviceHost.get()
        host.start()
        host.clear()
        val transport = DeviceTransport(RuntimeEnvironment.getApplication(), "wifi", "127.0.0.1", 2345, 2346, null, null, null, "061")
        @Suppress("UNCHECKED_CAST")
        val job = OtaTextJob("欢迎光临", transport) as suspend (CoroutineScope) -> Any?

        job(CoroutineScope(coroutineContext))

        // The host reports the playing text as "T:" plus the words, and its log must hold a text
        // frame carrying them.
        assertEquals("T:欢迎光临", host.playing())
        assertTrue(host.log().any { it.contains("F_TEXT__#INF#欢迎光临") })
    }

    @Test
    fun tooLongTextIsRefusedWithTheLongestThatFits() {
        val text = "灯光投影文字".repeat(1000)
        // The text has 6 × 1000 = 6000 characters and takes more than 80 s at medium speed, so the
        // fitter has to refuse it.
        assertTrue(seconds(text, LineMetrics.MEDIUM) > 80f)

        val hint = TextFitter(ComposeConfig(), text, true, 40f, "sans-serif", 1, false)
            .invoke(xa.f_2(LineMetrics.MEDIUM, "中等速度")) as String
        // The count is read from a hint of the form "<speed name> N 字"; any other shape makes
        // matchEntire return null and the test fail.
        val fits = Regex("中等速度 (\\d+) 字").matchEntire(hint)!!.groupValues[1].toInt()
        assertTrue(fits in 1 until text.length)
        // The count is the longest prefix that fits: that prefix fits within 80 s and one more
        // character would not.
        assertTrue(seconds(text.substring(0, fits), LineMetrics.MEDIUM) <= 80f)
        // The search stops at 1000 characters.
        assertTrue(fits == 1000 || seconds(text.substring(0, fits + 1), LineMetrics.MEDIUM) > 80f)

        // A faster speed fits at least as much text in the same 80 s.
        val fast = TextFitter(ComposeConfig(), text, true, 40f, "sans-serif", 1, false)
            .invoke(xa.f_2(LineMetrics.FAST, "快速")) as String
        // The fast count is read by stripping the speed name and the "字" suffix.
        assertTrue(fast.removePrefix("快速 ").removeSuffix(" 字").toInt() >= fits)
    }
}
