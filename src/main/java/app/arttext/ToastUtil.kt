package app.arttext

import android.util.Log
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.delay

/**
 * The app's in-screen toast: the show calls put up the latest message (and log it), [host], composed
 * over the screen, shows it until its time is up. The Int the callers pass is the default-argument
 * mask of their decompiled call (6: defaults, 4: isError given); only isError matters.
 */
object ToastUtil {
    class Message(val text: String, val isError: Boolean, val durationMs: Long)

    private val current = mutableStateOf<Message?>(null)

    /** The message on screen now, or null. */
    val message: Message? get() = current.value

    @JvmStatic
    fun showTimed(durationMs: Long, text: String, isError: Boolean) {
        log(text, isError)
        current.value = Message(text, isError, durationMs)
    }

    // Short (2 s) for notices, long (3.5 s) for errors, as Android's toast lengths.
    @JvmStatic
    fun show(text: String, mask: Int, isError: Boolean) = showTimed(if (isError) 3500L else 2000L, text, isError)

    @JvmStatic
    fun show(text: String, isError: Boolean) = show(text, 0, isError)

    @JvmStatic
    fun d(text: String, mask: Int, isError: Boolean) = show(text, mask, isError)

    @JvmStatic
    fun showToast(text: String, mask: Int, isError: Boolean) = show(text, mask, isError)

    @JvmStatic
    fun showMessage(text: String, isError: Boolean) = show(text, 0, isError)

    @JvmStatic
    fun showToastFor(durationMs: Long, text: String, isError: Boolean) = showTimed(durationMs, text, isError)

    /** Logs only; nothing is shown. */
    @JvmStatic
    fun log(text: String, isError: Boolean) {
        if (isError) Log.e("ToastUtil", text) else Log.i("ToastUtil", text)
    }

    @Composable
    @JvmStatic
    fun host(modifier: Modifier) {
        val shown = current.value ?: return
        LaunchedEffect(shown) {
            delay(shown.durationMs)
            if (current.value === shown) current.value = null
        }
        Text(shown.text, modifier, color = if (shown.isError) Color(0xFFFF6B6BL) else Color(0xFFFFFFFFL))
    }

    /** The host under the name SettingsPanel calls it by (no modifier). */
    @Composable
    @JvmStatic
    fun show(modifier: Modifier?) = host(modifier ?: Modifier)
}
