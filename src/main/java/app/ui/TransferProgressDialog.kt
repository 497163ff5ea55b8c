package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * The upload dialog, the first commit's [UploadStatusContent] card: first the device file name is
 * set and checked (1 to 20 of letters, digits, '_' and '-'), then [onStart] gets it with the picked
 * file's extension; while converting or transferring it shows bytes, percent, KB/s and the time
 * left, with cancel, and retry when [onRetry] is given and a transfer stopped part way.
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
    isConverting: Boolean = false,
    canConvertToRaw: Boolean = false,
    onCancel: () -> Unit = onDismiss,
    onRetry: (() -> Unit)? = null,
) {
    // The card edits the base name and shows the extension after it (".raw" after conversion).
    val extension = fileName.substringAfterLast('.', "").let { if (it.isEmpty()) "" else ".$it" }
    val name = remember { mutableStateOf<Any?>(fileName.substringBeforeLast('.').take(20)) }
    val error = remember { mutableStateOf<Any?>(null) }
    val busy = isTransferring || isQueued
    val showRetry = onRetry != null && !busy && !isFinished && progress > 0f
    Dialog(onDismissRequest = { if (!busy) onDismiss() }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        UploadStatusContent(
            isConverting, busy || isFinished || showRetry, extension, canConvertToRaw, o1.SnapshotState(name),
            progress, sentBytes, totalBytes, speed,
            // A finished or stopped transfer's 取消 closes the dialog.
            kb.a_2 { if (busy) onCancel() else onDismiss() }, onRetry?.let { retry -> kb.a_2 { retry() } }, showRetry,
            o1.SnapshotState(error), kb.a_2 { onDismiss() }, error.value == null,
            kb.c_2 { onStart(it as String) }, 1,
        ).h(o1.p_2.of(currentComposer), 0)
    }
}
