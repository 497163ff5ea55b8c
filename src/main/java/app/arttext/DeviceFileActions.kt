package app.arttext

import androidx.compose.runtime.MutableState
import app.device.DeviceController
import app.projection.FileListRefresher
import kotlinx.coroutines.CoroutineScope

/** Loads the device's file list into the file dialog's states (retries and model filter in FileListRefresher). */
@Suppress("UNCHECKED_CAST")
suspend fun loadDeviceFiles(
    controller: DeviceController,
    selectedFile: MutableState<String?>,
    filesLoading: MutableState<Boolean>,
    filesSyncing: MutableState<Boolean>,
    filesLoaded: MutableState<Boolean>,
    deviceType: MutableState<String>,
    deviceFiles: MutableState<List<String>>,
    fileDetails: MutableState<Map<String, Any?>>,
) {
    FileListRefresher(
        controller, selectedFile as MutableState<Any?>, filesLoading, filesSyncing, filesLoaded,
        deviceType, deviceFiles, fileDetails as MutableState<Map<String, Long>>,
    )()
}

/** Deletes [name] on the device; on success it leaves the list and the selection (CaptureStateLambda kind 0). */
fun deleteDeviceFile(
    scope: CoroutineScope,
    controller: DeviceController,
    deviceFiles: MutableState<List<String>>,
    selectedFile: MutableState<String?>,
    name: String,
) {
    app.projection.CaptureStateLambda(0, ub.w.of(scope), controller, o1.SnapshotState(deviceFiles), o1.SnapshotState(selectedFile)).a(name)
}
