/*
 * Uploads a local photo or video to the device and then asks the device to play it, mirroring the
 * work into Compose state. invokeSave turns on the saving flag and resets progress, streams upload
 * progress into the float state and captures any error text from the upload callback. After the
 * upload it shows a toast for the outcome and deletes the local file. Whatever happens, the
 * finally block resets saving, progress and analyzing.
 */
package app.projection

import android.util.Log
import app.arttext.ToastUtil
import app.device.DeviceTransport
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SaveAndCastJob(
    private val repo: DeviceTransport,
    private val filePath: String,
    private val baseName: String,
    private val isVideo: Boolean,
    private val saving: MutableState<Any?>,
    private val progress: MutableFloatState,
    private val analyzing: MutableState<Any?>
) : suspend (CoroutineScope) -> Unit {
    /** The order its Java launcher passes (UploadLauncher), with the unused completion last. */
    constructor(isVideo: Boolean, baseName: String, repo: DeviceTransport, filePath: String, saving: MutableState<Any?>,
        progress: MutableFloatState, analyzing: MutableState<Any?>, completion: Continuation<*>?) :
        this(repo, filePath, baseName, isVideo, saving, progress, analyzing)

    override suspend fun invoke(scope: CoroutineScope) = invokeSave()

    suspend fun invokeSave() {
        saving.value = true
        progress.floatValue = 0f
        try {
            // For example, base name "clip" with isVideo true gives "clip.mp4", and that same name
            // is used for both the upload and the play command.
            val ext = if (isVideo) "mp4" else "jpg"
            val name = "$baseName.$ext"
            var errorMessage: String? = null
            // The error callback only fills errorMessage for the failure toast. When it stays
            // null, the fixed fallback text is shown instead.
            val saved = repo.uploadFile(
                filePath,
                name,
                { progress.floatValue = it },
                { errorMessage = it }
            )
            if (!saved) {
                val tip = errorMessage
                ToastUtil.show(tip ?: "保存失败", 4, true)
            } else {
                // Play is attempted only after a successful upload, on the "front" target under
                // the uploaded name.
                val playOk = repo.play("front", name)
                if (playOk) {
                    ToastUtil.show("已保存并投影：$name", 6, false)
                } else {
                    ToastUtil.show("播放命令发送失败", 6, false)
                }
            }
            // This runs after both branches, so the local file is removed even when the upload or
            // play fails. It is skipped only when an exception jumps to the catch.
            File(filePath).delete()
        } catch (e: Exception) {
            ToastUtil.show("保存失败: " + e.message, 6, false)
            Log.e("MainActivity", "Handwrite save failed: " + e.message, e)
        } finally {
            // Runs after success, failure and exception alike, so the UI never stays stuck in the
            // saving or analyzing state.
            saving.value = false
            progress.floatValue = 0f
            analyzing.value = false
        }
    }
}
