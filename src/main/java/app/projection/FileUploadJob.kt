/*
 * Runs one upload of the selected file to the device. When uploadEnabled is set, the Uri is first
 * converted on the IO dispatcher into a temporary File; otherwise the Uri itself is uploaded.
 * Progress, byte counts, timing and speed state reach the transport through snapshot wrappers.
 * When sendingFlag is set, the result toasts are skipped and the file selection is kept. Whatever
 * the outcome, the finally block clears the uploading and busy flags, deletes any converted file
 * and resets sendingFlag last.
 */
package app.projection

import android.content.Context
import android.net.Uri
import app.arttext.ToastUtil
import app.client.RawConversionTask
import app.device.DeviceTransport
import app.state.MutableState
import java.io.File
import java.util.Collections
import java.util.LinkedHashMap

/** Converts the selected file first when enabled, then uploads it through the device transport. */
internal class FileUploadJob(
    private val context: Context,
    private val uploadApi: DeviceTransport,
    private val fileName: String,
    private val uploadEnabled: MutableState<Boolean>,
    private val fileUri: MutableState<Uri?>,
    private val description: MutableState<String>,
    private val uploadProgress: MutableState<Float>,
    private val sendingFlag: MutableState<Boolean>,
    private val busy: MutableState<Boolean>,
    private val uploadedBytes: MutableState<Long>,
    private val fileSize: MutableState<Long>,
    private val lastUpdateTime: MutableState<Long>,
    private val networkType: MutableState<String>,
    private val speedTracker: MutableState<Any?>,
    private val uploadHistory: MutableState<Map<String, Long>>,
    private val uploadCount: MutableState<Int>,
    private val uploading: MutableState<Boolean>,
    private val fileSelected: MutableState<Boolean>
) {
    /**
     * Precondition: fileUri must hold a Uri on both paths, since each reads it with !!. A null
     * throws NullPointerException, which the catch below turns into an error toast.
     */
    suspend operator fun invoke() {
        // Declared outside the try so finally can delete it. It stays null when conversion is off,
        // and that null selects the Uri upload path below.
        var uploadFile: File? = null
        try {
            if (uploadEnabled.value) {
                val uri = fileUri.value!!
                // The task reads sendingFlag through a lambda, so it sees the current value on
                // each call. It reports progress straight into uploadProgress while running off
                // the caller's thread.
                uploadFile = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                    RawConversionTask(
                        context,
                        { sendingFlag.value },
                        { p: Float -> uploadProgress.value = p },
                        uri,
                        description.value,
                        2
                    ).invoke(this) as File?
                }

                // 转换没有得到文件时直接结束，状态在 finally 中复位
                if (uploadFile == null) {
                    // Returning here still runs finally, but no success or failure toast is shown.
                    return
                }

                // Clears the conversion progress before the transfer reuses the same progress and
                // byte states. For example, a 2000000-byte output sets fileSize to 2000000 and
                // uploadedBytes to 0.
                busy.value = false
                uploadProgress.value = 0f
                uploadedBytes.value = 0L
                fileSize.value = uploadFile.length()

                // This start time goes to TransferSpeedUpdater along with the byte counters.
                lastUpdateTime.value = System.currentTimeMillis()
            }

            // Exact, case-sensitive match, so a value like "WIFI" skips the stop command.
            val wifiConnected = networkType.value == "wifi"

            // WiFi 下先发送停止指令，失败时忽略
            if (wifiConnected) {
                // runCatching catches every Throwable from sendCommand, so nothing from this call
                // reaches the outer catch.
                runCatching { uploadApi.sendCommand("F_STOP__") }
            }

            // 准备上传目标文件（转换后的文件，或直接使用原始 Uri）
            val preparedFile = uploadFile
            // Despite its name, this holds the text passed to the transport's error callback, and
            // null means none was reported.
            var successMessage: String? = null

            // 执行实际上传操作
            val progressCallback = TransferSpeedUpdater(
                o1.SnapshotState(sendingFlag),
                o1.SnapshotState(uploadedBytes),
                o1.SnapshotState(fileSize),
                o1.SnapshotState(uploadProgress),
                o1.SnapshotState(lastUpdateTime),
                o1.SnapshotState(speedTracker),
                0
            )
            // Each call overwrites the previous text, so the last reported message wins.
            val errorCallback = { msg: String -> successMessage = msg }

            // A converted file is sent by absolute path. Without conversion, the original Uri is
            // read from fileUri again and uploaded directly.
            val isSuccess = if (preparedFile != null)
                uploadApi.uploadFromPath(
                    preparedFile.absolutePath,
                    fileName,
                    progressCallback,
                    errorCallback
                )
            else
                uploadApi.uploadFromUri(
                    fileUri.value!!,
                    fileName,
                    progressCallback,
                    errorCallback
                )

            // 处理上传结果
            if (!sendingFlag.value) {
                // Reached only when sendingFlag is false; otherwise the outcome is dropped without
                // a toast.
                if (isSuccess) {
                    ToastUtil.show("文件上传成功: $fileName", 6, false)

                    // 记录上传历史
                    val currentHistory = uploadHistory.value
                    // An empty history becomes a single-entry map. Otherwise a LinkedHashMap copy
                    // is stored, so the state gets a new instance, and re-uploading the same name
                    // updates its timestamp without changing its position.
                    uploadHistory.value = if (currentHistory.isEmpty()) {
                        Collections.singletonMap(fileName, System.currentTimeMillis())
                    } else {
                        LinkedHashMap(currentHistory).apply { put(fileName, System.currentTimeMillis()) }
                    }
                    // Counts every success, including repeats of one fileName, so it can exceed
                    // the number of history entries.
                    uploadCount.value++
                } else {
                    // 提取错误信息
                    val errorMsg = successMessage ?: "文件上传失败"
                    // Falls back to a generic failure text when the transport reported nothing.
                    ToastUtil.show(errorMsg, 4, true)
                }
            }
        } catch (e: Exception) {
            // 捕获异常并避免崩溃
            if (!sendingFlag.value) {
                // Covers failures from conversion, the !! reads and the transport; a null message
                // is printed as "null".
                ToastUtil.show("上传错误: ${e.message}", 6, false)
            }
        } finally {
            // 清理资源
            uploading.value = false
            // Conversion already cleared busy; clearing it again covers the Uri path, the early
            // return and exceptions.
            busy.value = false

            // 清理临时文件
            uploadFile?.delete()

            // When sendingFlag is set, the current Uri stays selected.
            if (!sendingFlag.value) {
                fileSelected.value = false
                fileUri.value = null
            }
            // Reset last, after the checks above have read it.
            sendingFlag.value = false
        }
    }
}
