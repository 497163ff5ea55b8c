/*
 * Reloads the device's file list into Compose state, making up to six attempts 1.5 s apart. Each
 * attempt filters the listing by extension, prunes the pending entries in fileTimestamps, and
 * retries while any pending entry is still unlisted or the call times out. When no files are shown
 * afterwards, a toast reports either a busy device or the last error, and loading is cleared in
 * every case.
 */
package app.projection

import androidx.compose.runtime.MutableState
import app.arttext.ToastUtil
import app.device.DeviceTransport
import java.net.SocketTimeoutException
import kotlinx.coroutines.delay

class FileListRefresher(
    private val api: DeviceTransport,
    private val selection: MutableState<Any?>,
    private val loading: MutableState<Boolean>,
    private val showError: MutableState<Boolean>,
    private val deviceOffline: MutableState<Boolean>,
    private val deviceModel: MutableState<String>,
    private val files: MutableState<List<String>>,
    private val fileTimestamps: MutableState<Map<String, Long>>,
) {
    suspend operator fun invoke() {
        selection.value = null
        loading.value = true
        showError.value = false
        deviceOffline.value = false
        try {
            var lastError: String? = null
            var attempt = 0
            while (attempt < 6) {
                attempt++
                try {
                    val list = api.listFiles()
                    // Model "025" keeps only .raw and .nvm names, while other models also accept
                    // image and .mp4 names, matched case-insensitively.
                    val videosOnly = if (deviceModel.value == "025") {
                        list.filter { it.lowercase().let { name -> name.endsWith(".raw") || name.endsWith(".nvm") } }
                    } else {
                        list.filter { it.lowercase().let { name -> name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") || name.endsWith(".gif") || name.endsWith(".mp4") || name.endsWith(".raw") || name.endsWith(".nvm") } }
                    }
                    files.value = videosOnly
                    deviceOffline.value = false
                    if (fileTimestamps.value.isNotEmpty()) {
                        val now = System.currentTimeMillis()
                        val updated = mutableMapOf<String, Long>()
                        // Keep entries that are listed, or that were added less than five minutes ago
                        for ((key, t0) in fileTimestamps.value) {
                            val isFound = videosOnly.any { it.contains(key) }
                            // An entry counts as listed if any name contains its key. An unlisted
                            // entry stamped 200 000 ms ago survives, but one stamped 400 000 ms
                            // ago is dropped, since the limit is 300 000 ms.
                            if (isFound || now - t0 < 5 * 60 * 1000L) updated[key] = t0
                        }
                        fileTimestamps.value = updated
                    }
                    var anyMissing = false
                    for (key in fileTimestamps.value.keys) {
                        if (videosOnly.none { it.contains(key) }) { deviceOffline.value = true; anyMissing = true; break }
                    }
                    // A pending entry that is not listed yet means the device is still busy: retry
                    if (!anyMissing) {
                        lastError = null
                        break
                    }
                } catch (t: Exception) {
                    lastError = t.message
                    // Only a socket timeout is retried. Any other exception ends the loop with the
                    // offline flag cleared, so the error branch below reports it.
                    if (t !is SocketTimeoutException) {
                        deviceOffline.value = false
                        break
                    }
                    deviceOffline.value = true
                }
                // There is no pause after the sixth attempt, so the waiting adds up to at most
                // five pauses, or 7.5 s.
                if (attempt < 6) delay(1500L)
            }
            // The busy message takes precedence, and neither toast appears when files from an
            // earlier load are still shown.
            if (deviceOffline.value && files.value.isEmpty()) {
                ToastUtil.d("设备正在处理素材，请稍后重试", 6, false)
            } else if (lastError != null && files.value.isEmpty()) {
                showError.value = true
                ToastUtil.d("获取文件列表失败: ${if (lastError.isBlank()) "设备无响应" else lastError}", 6, false)
            }
        } finally {
            loading.value = false
        }
    }
}
