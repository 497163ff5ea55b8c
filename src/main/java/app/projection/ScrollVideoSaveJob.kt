/*
 * Copies a picked video into a local file on the IO dispatcher, then hands it to projectScrollText
 * for upload and projection under a remote name built from a timestamp. It updates the Compose
 * states passed in and reports failures by toast. loadingState and busyState are reset to false on
 * every exit path, including the early return when the copy yields no file.
 */
package app.projection

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.arttext.ToastUtil
import app.arttext.projectScrollText
import app.device.DeviceTransport
import app.device.OtaUpdater
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import o1.a1_2
import java.io.File

@Suppress("UNCHECKED_CAST")
class ScrollVideoSaveJob(
    public val context: Context,
    public val fileName: String,
    public val uri: Uri,
    public val deviceTransport: DeviceTransport,
    public val projectionState: MutableState<Any?>,
    public val statusState: MutableState<Any?>,
    public val progress: a1_2,
    public val otaUpdater: OtaUpdater,
    public val resultState: MutableState<Any?>,
    public val pickedVideoState: MutableState<Any?>,
    public val loadingState: MutableState<in Boolean>,
    public val busyState: MutableState<in Boolean>
) : suspend (CoroutineScope) -> Unit {
    public override suspend fun invoke(scope: CoroutineScope): Unit {
        try {
            // Keeping only the last five digits of the millisecond clock gives a short suffix; for
            // example, 123456789 gives 56789. The same value goes to the copy task and into the
            // remote name, and it repeats every 100 seconds.
            val timestamp = System.currentTimeMillis() % 100000
            val result = withContext(
                Dispatchers.IO, CopyPickedFileTask(this.context, timestamp, this.fileName, this.uri, null) as suspend CoroutineScope.() -> Any?
            )
            // A null file means the copy produced nothing; the toast and return skip projection,
            // but finally still clears both flags.
            val scrollVideoFile = result as File?
            if (scrollVideoFile == null) {
                ToastUtil.show("\u65e0\u6cd5\u8bfb\u53d6\u6240\u9009\u89c6\u9891", 4, true)
                return
            }
            // For timestamp 56789 this becomes _scroll_56789.mp4.
            val remotePath = "_scroll_" + timestamp + ".mp4"
            projectScrollText(
                this.deviceTransport,
                this.projectionState as MutableState<String>,
                this.statusState as MutableState<Boolean>,
                this.progress,
                this.otaUpdater,
                this.context,
                this.resultState as MutableState<String>,
                scrollVideoFile,
                remotePath
            )
            // The picked video is cleared only after projectScrollText returns without throwing,
            // so after a failed projection the selection is still held.
            this.pickedVideoState.value = null
        } catch (e: Exception) {
            val message = e.message
            ToastUtil.show("\u6295\u5f71\u5931\u8d25: $message", 6, false)
        } finally {
            this.loadingState.value = false
            this.busyState.value = false
        }
    }
}
