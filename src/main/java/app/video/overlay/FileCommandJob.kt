package app.video.overlay

import androidx.compose.runtime.MutableState
import app.device.DeviceTransport
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The file list's delete (CaptureStateLambda kind 0): deletes [fileName] on the device; on success
 * it leaves [files] and, if it was the selection, [selected].
 */
class FileCommandJob(
    private val transport: DeviceTransport,
    private val fileName: String,
    private val files: MutableState<Any?>,
    private val selected: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    /** The form its Java launcher builds, with the unused completion and its variant (3). */
    constructor(
        transport: DeviceTransport,
        fileName: String,
        files: MutableState<Any?>,
        selected: MutableState<Any?>,
        completion: Continuation<*>?,
        variant: Int
    ) : this(transport, fileName, files, selected)

    override suspend fun invoke(scope: CoroutineScope) {
        if (runCatching { transport.deleteFile(fileName) }.getOrDefault(false)) {
            files.value = (files.value as List<*>) - fileName
            if (selected.value == fileName) selected.value = null
        }
    }
}
