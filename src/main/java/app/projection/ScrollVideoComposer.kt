/*
 * Composes a scrolling-text video off the main thread, then passes it to projectScrollText for
 * upload and playback. The composed file sits in composedFile only while projection runs and is
 * cleared afterwards. A null composition or any exception ends in a toast. The composing and busy
 * flags are reset to false in the outer finally on every path.
 */
package app.projection

import android.content.Context
import app.arttext.ToastUtil
import app.arttext.projectScrollText
import app.device.ComposeConfig
import app.device.DeviceTransport
import app.device.OtaUpdater
import app.state.MutableState
import app.ui.TextAlignment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Silences the unchecked casts of the untyped MutableState<Any?> arguments to the String and
 * Boolean states that projectScrollText takes. Because of erasure, a state holding another type
 * fails only when its value is used.
 */
@Suppress("UNCHECKED_CAST")
class ScrollVideoComposer(
    private val config: ComposeConfig,
    private val text: String,
    private val alignment: TextAlignment,
    private val scale: Float,
    private val speed: Float,
    private val fontName: String,
    private val color: Int,
    private val bold: Boolean,
    private val progressState: o1.a1_2,
    private val composedFile: MutableState<Any?>,
    private val transport: DeviceTransport,
    private val uploadingState: MutableState<Any?>,
    private val playingState: MutableState<Any?>,
    private val otaUpdater: OtaUpdater,
    private val context: Context,
    private val statusState: MutableState<Any?>,
    private val composing: MutableState<Any?>,
    private val busy: MutableState<Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            try {
                // Only LEFT maps to true, and every other alignment is passed as false.
                val useLeftAlign = alignment == TextAlignment.LEFT
                val output = withContext(Dispatchers.IO) {
                    // Progress values from composition are written into progressState, which is
                    // then also handed to projectScrollText.
                    config.composeScrollText(text, fontName, color, speed, bold, scale, useLeftAlign) {
                        progressState.value = it
                    }
                }
                if (output == null) {
                    ToastUtil.show("合成失败", 6, false)
                    return
                }
                composedFile.value = output
                val suffix = System.currentTimeMillis() % 100000
                projectScrollText(
                    transport, uploadingState as MutableState<String>, playingState as MutableState<Boolean>, progressState, otaUpdater, context, statusState as MutableState<String>,
                    output, "_scroll_$suffix.mp4"
                )
                // Reached only if projectScrollText returns normally, so an exception leaves
                // composedFile still set to output.
                composedFile.value = null
            } catch (e: Exception) {
                ToastUtil.show("合成失败: ${e.message}", 6, false)
            }
        } finally {
            // Sits in the outer finally, so it also runs after the early return on a null output.
            composing.value = false
            busy.value = false
        }
    }
}
