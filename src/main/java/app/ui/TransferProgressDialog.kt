package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * The upload dialog (UploadStatusContent's texts): first the device file name is set and checked,
 * then [onStart] gets it; while transferring it shows bytes, percent, KB/s and the time left, with
 * cancel, and retry when [onRetry] is given. The Provisioner (025) plays RAW only.
 */
@Composable
fun TransferProgressDialog(
    fileName: String,
    isTransferring: Boolean,
    progress: Float,
    sentBytes: Long,
    totalBytes: Long,
    onDismiss: () -> Unit,
    onStart: (String) -> Unit,
    isQueued: Boolean = false,
    speed: Float = 0f,
    isFinished: Boolean = false,
    isProvisioner: Boolean = false,
    onCancel: () -> Unit = onDismiss,
    onRetry: (() -> Unit)? = null,
) {
    val name = remember { mutableStateOf(fileName.substringBeforeLast('.').take(20)) }
    val error = remember { mutableStateOf<String?>(null) }
    val busy = isTransferring || isQueued
    AlertDialog(
        onDismissRequest = { if (!busy) onDismiss() },
        confirmButton = {
            when {
                isFinished -> TextButton(onClick = onDismiss) { Text("完成") }
                busy -> TextButton(onClick = onCancel) { Text("取消") }
                else -> TextButton(onClick = {
                    // The file-name rule: 1 to 20 of letters, digits, '_' and '-'.
                    val n = name.value
                    error.value = if (n.isEmpty()) "请输入文件名" else if (n.length > 20) "文件名过长（最多20字）"
                    else if (!Regex("^[a-zA-Z0-9_-]+$").matches(n)) "只能包含英文、数字、下划线、横线" else null
                    // The device names the file with the picked file's extension (".raw" after conversion), as the
                    // first commit's upload dialog shows it after the name field.
                    if (error.value == null) onStart(n + fileName.substringAfterLast('.', "").let { if (it.isEmpty()) "" else ".$it" })
                }) { Text("上传") }
            }
        },
        dismissButton = {
            if (!busy && onRetry != null && !isFinished && progress > 0f) {
                TextButton(onClick = onRetry) { Text("重试") }
            } else if (!busy && !isFinished) {
                TextButton(onClick = onDismiss) { Text("取消") }
            }
        },
        title = { Text(if (isQueued) "等待上传..." else if (busy) "正在上传..." else if (isFinished) "上传完成" else "设置文件名") },
        text = {
            Column {
                Text(fileName)
                if (busy || isFinished) {
                    LinearProgressIndicator({ progress })
                    Text(DeviceDialogs.formatByteSize(sentBytes) + " / " + DeviceDialogs.formatByteSize(totalBytes))
                    Text("${(100 * progress).toInt()}%")
                    if (busy) Text(speedText(speed) + "   剩余 " + remainingText(speed, sentBytes, totalBytes))
                } else {
                    OutlinedTextField(name.value, { name.value = it; error.value = null }, label = { Text("文件名") })
                    error.value?.let { Text(it) }
                    Text(if (isProvisioner) "025 仅支持 RAW 播放" else "支持 .jpg .png .gif .mp4 .raw")
                }
            }
        },
    )
}

private fun speedText(kbPerSecond: Float): String =
    if (kbPerSecond < 1024f) String.format("%.1f KB/s", kbPerSecond) else String.format("%.2f MB/s", kbPerSecond / 1024f)

private fun remainingText(kbPerSecond: Float, done: Long, total: Long): String {
    if (kbPerSecond <= 0f || total <= done) return "计算中..."
    val seconds = (total - done) / 1024f / kbPerSecond
    return if (seconds < 60f) "${seconds.toInt()}秒"
    else if (seconds < 3600f) "${(seconds / 60).toInt()}分${(seconds % 60).toInt()}秒"
    else "${(seconds / 3600).toInt()}时${((seconds % 3600) / 60).toInt()}分"
}
