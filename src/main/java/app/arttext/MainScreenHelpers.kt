@file:JvmName("ArtTextKt")
@file:JvmMultifileClass
package app.arttext

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Network
import android.net.Uri
import android.util.Log
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldColors
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import app.device.BleClient
import app.device.ConnectionManager
import app.device.DeviceController
import app.device.DeviceNetwork
import app.device.ImageProcessor
import app.device.SppClient
import app.device.SuccessResult
import app.device.UpgradableResult
import app.device.UpgradeOutcome
import app.projection.DeviceCommandRunner
import app.projection.DeviceControl
import app.projection.RecognitionCallback
import app.ui.ExportParams
import app.ui.ImageParams
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// MainScreen helpers with no first-commit body under another name, written from MainScreen's calls.

/** Notes each change of the recording flag in the log. */
fun observeRecording(context: Context, isRecording: MutableState<Boolean>) {
    Log.i("MainScreen", "recording=" + isRecording.value)
}

/** Bluetooth carries no mirroring: switching to it stops a running screen capture. */
fun onConnectionModeChanged(context: Context, captureRunning: MutableState<Boolean>, connectionMode: MutableState<String>) {
    if (connectionMode.value == "bluetooth" && captureRunning.value) {
        val intent = Intent(context, com.obbefen.lightctl.service.ScreenCaptureService::class.java)
        intent.action = "com.obbefen.lightctl.STOP_CAPTURE"
        context.startService(intent)
        captureRunning.value = false
    }
}

/** Starts watching the phone's networks (device hotspot, public network) once. */
suspend fun prepareOnStart(context: Context) {
    DeviceControl(context)()
}

/** Losing the public network in Wi-Fi mode puts the OTA state back to its start. */
fun onNetworkChanged(
    currentNetwork: State<*>,
    connectionState: State<UpgradeOutcome>,
    manager: ConnectionManager,
    connectionMode: MutableState<String>
) {
    if (connectionMode.value == "wifi" && currentNetwork.value == null && connectionState.value !is UpgradableResult) {
        manager.stop()
    }
}

/**
 * In Wi-Fi mode checks that the device's control port answers; when it does, the manager checks the firmware version. [connectError] holds the
 * reachability HomeContent shows (true: reachable, false: not, null: not Wi-Fi or still checking),
 * as the card's retry (StateSuspendLambda 7) stores it.
 */
suspend fun connectToDevice(
    manager: ConnectionManager,
    connectionMode: MutableState<String>,
    serverHost: MutableState<String>,
    controlPort: MutableState<Int>,
    connectError: MutableState<Boolean?>
) {
    if (connectionMode.value != "wifi") {
        connectError.value = null
        return
    }
    connectError.value = DeviceNetwork.testConnection(serverHost.value, controlPort.value)
    if (connectError.value == true) manager.checkVersion()
}

/** Stops what the device plays (F_STOP__, DeviceCommandRunner index 0). */
fun syncDeviceFiles(scope: CoroutineScope, controller: DeviceController) {
    scope.launch { DeviceCommandRunner(controller, 0)() }
}

/** Converts, uploads and plays an already rendered file on the chosen screen; the local copy is deleted after. */
fun sendSynthesisFile(
    context: Context,
    target: MutableState<String?>,
    running: MutableState<Boolean>,
    status: MutableState<String>,
    enabled: MutableState<Boolean>,
    deviceType: MutableState<String>,
    file: MutableState<File?>,
    show: MutableState<Boolean>,
    progress: MutableFloatState,
    controller: DeviceController,
    manager: ConnectionManager,
    scope: CoroutineScope,
    source: File
) {
    if (running.value) return
    running.value = true
    enabled.value = false
    scope.launch {
        try {
            status.value = "转换中"
            progress.floatValue = 0f
            val converted = convertRawFile(context, deviceType, source, "_art_" + System.currentTimeMillis() % 100000 + ".png") {
                progress.floatValue = it
            }
            if (converted == null) {
                ToastUtil.show("RAW 转换失败", 4, true)
                return@launch
            }
            status.value = "等待上传"
            var error: String? = null
            val uploaded = try {
                controller.upload(converted.first.absolutePath, converted.second, { p: Float -> progress.floatValue = p }, { e: String -> error = e })
            } finally {
                converted.first.delete()
            }
            if (!uploaded) {
                ToastUtil.show(error ?: "上传失败", 4, true)
                return@launch
            }
            status.value = "等待播放"
            val played = controller.play(target.value ?: "front", converted.second)
            ToastUtil.show(if (played) "文字已投影" else "播放命令失败", if (played) 6 else 4, !played)
            if (played) {
                file.value = null
                show.value = false
            }
        } finally {
            running.value = false
            enabled.value = true
        }
    }
}

/**
 * Loads the picked video's first frame off the main thread; null when it can't be read. The first
 * commit's step is VideoTextComposer's first-frame body (UsbIoCoroutine label 4), which stays out of
 * the build until app.client.ClientTask compiles; this reads the same frame (time 0, nearest sync
 * frame) straight from the picked Uri.
 */
suspend fun loadImagePreview(processor: ImageProcessor, imageUri: MutableState<Uri?>, bitmap: MutableState<Bitmap?>) {
    val uri = imageUri.value ?: return
    bitmap.value = withContext(Dispatchers.IO) {
        runCatching {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(processor.context, uri)
                retriever.getFrameAtTime(0L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
            } finally {
                retriever.release()
            }
        }.getOrNull()
    }
}

/**
 * The text editor's confirm: composes the text into the picked video (RecognitionCallback →
 * VideoComposeJob); when done the editor closes and the video dialog previews the result, whose
 * 投影 uploads and plays it. [job] holds the running composition.
 */
fun sendImage(
    scope: CoroutineScope,
    sending: MutableState<Boolean>,
    progress: MutableState<Float>,
    processor: ImageProcessor,
    imageUri: MutableState<Uri?>,
    mediaPath: MutableState<String?>,
    showImageDialog: MutableState<Boolean>,
    showVideoPlayer: MutableState<Boolean>,
    job: MutableState<*>,
    text: String,
    x: Float,
    y: Float,
    size: Float
) {
    RecognitionCallback(
        ub.w.of(scope), o1.SnapshotState(sending), o1.SnapshotState(progress), processor, o1.SnapshotState(imageUri),
        o1.SnapshotState(mediaPath), o1.SnapshotState(showImageDialog), o1.SnapshotState(showVideoPlayer), o1.SnapshotState(job)
    ).i(text, x, y, size)
}

/** The cloud login dialog's cancel: clears the error and closes, unless a login runs. */
@Composable
fun CloudLoginDismissButton(
    accent: Color,
    loginFailed: MutableState<Boolean>,
    error: MutableState<String?>,
    loggingIn: MutableState<Boolean>,
    show: MutableState<Boolean>
) {
    TextButton(onClick = {
        loginFailed.value = false
        error.value = null
        show.value = false
    }, enabled = !loggingIn.value) { Text("取消", color = accent) }
}

/** The cloud login dialog's user name and password fields, locked while a login runs. */
@Composable
fun CloudLoginFields(
    shape: Shape,
    colors: TextFieldColors,
    account: MutableState<String>,
    password: MutableState<String>,
    loggingIn: MutableState<Boolean>,
    accent: Color
) {
    Column {
        OutlinedTextField(account.value, { account.value = it.trim() }, enabled = !loggingIn.value, label = { Text("用户名") })
        OutlinedTextField(password.value, { password.value = it }, enabled = !loggingIn.value, label = { Text("密码") })
    }
}

/**
 * The scan dialog's onConnect(device, joined): the device hotspot's defaults (StreamPipelineTask
 * step 0: model "025", its host, ports 2345/2346 without keystone, wifi, fps at most 15), then
 * reconnect; the two arguments are not read.
 */
fun applyNetworkSettings(
    show: MutableState<Boolean>,
    autoConnect: MutableState<Boolean>,
    isKeystone: MutableState<Boolean>,
    serverHost: MutableState<String>,
    serverPort: MutableState<Int>,
    controlPort: MutableState<Int>,
    connectionMode: MutableState<String>,
    deviceType: MutableState<String>,
    displayMode: MutableState<String>,
    maxFps: MutableState<Int>,
    type: Any?,
    host: Any?
) {
    app.projection.StreamPipelineTask(
        o1.SnapshotState(show), o1.SnapshotState(autoConnect), o1.SnapshotState(isKeystone), o1.SnapshotState(serverHost),
        o1.SnapshotState(serverPort), o1.SnapshotState(controlPort), o1.SnapshotState(connectionMode),
        o1.SnapshotState(deviceType), o1.SnapshotState(displayMode), o1.SnapshotState(maxFps)
    ).h(type, host)
}

private fun checkReachable(host: String, port: Int) {
    CoroutineScope(Dispatchers.Main).launch {
        // The toasts of the device card's retry check (StateSuspendLambda 7).
        if (DeviceNetwork.testConnection(host, port)) {
            ToastUtil.show("设备正常", 4, false)
        } else {
            ToastUtil.show("无法连接到设备（$host:$port）", 4, true)
        }
    }
}

/** Checks that the given host answers on the controller's control port (toast). */
fun fetchControllerSetting(controller: DeviceController, host: String) = checkReachable(host, controller.controlPort)

/** The host info dialog's check of the typed host on the control port (toast). */
fun fetchHostSetting(controller: DeviceController, host: String) = checkReachable(host, controller.controlPort)

/** The terminal's SYS_INFO reply line, or null when it does not answer OK. */
suspend fun queryHostInfo(controller: DeviceController): String? =
    (runCatching { controller.request("SYS_INFO") }.getOrNull() as? SuccessResult)?.line

/** Leaves the settings for the Bluetooth device list and starts a scan. */
fun openBluetoothDevice(bleClient: BleClient, showDeviceSettings: MutableState<Boolean>, showBluetoothDevice: MutableState<Boolean>) {
    showDeviceSettings.value = false
    showBluetoothDevice.value = true
    bleClient.startScan()
}

/** Scans for NV- devices. */
fun scanBluetoothDevices(scope: CoroutineScope, bleClient: BleClient, context: Context) {
    scope.launch { bleClient.startScan() }
}

/** The result's 存到手机: saves the generated video, else the picture, into the gallery; ready is the busy flag (ProjectionAction variant 0). */
fun playRecording(
    scope: CoroutineScope,
    isVideo: MutableState<Boolean>,
    videoPath: MutableState<String?>,
    recordingPath: MutableState<String?>,
    ready: MutableState<Boolean>,
    context: Context
) {
    app.projection.ProjectionAction(
        ub.w.of(scope), o1.SnapshotState(isVideo), o1.SnapshotState(videoPath), o1.SnapshotState(recordingPath),
        o1.SnapshotState(ready), context, 0
    ).b()
}

/** Discards the recording: deletes its files, clears the states, closes the dialog and stops the device's playback. */
fun cancelRecording(
    scope: CoroutineScope,
    ready: MutableState<Boolean>,
    error: MutableState<String?>,
    recordingPath: MutableState<String?>,
    videoPath: MutableState<String?>,
    isRecording: MutableState<Boolean>,
    stopped: MutableState<*>,
    duration: MutableState<String?>,
    controller: DeviceController
) {
    recordingPath.value?.let { File(it).delete() }
    videoPath.value?.let { File(it).delete() }
    recordingPath.value = null
    videoPath.value = null
    ready.value = false
    error.value = null
    duration.value = null
    @Suppress("UNCHECKED_CAST")
    (stopped as MutableState<Any?>).value = false
    isRecording.value = false
    scope.launch { runCatching { controller.sendCommand("F_STOP__") } }
}

/** The update prompt for an upgradable terminal; nothing for null or any other outcome. */
@Composable
fun UpdatePrompt(outcome: UpgradeOutcome?) {
    if (outcome !is UpgradableResult) return
    val shown = remember(outcome) { mutableStateOf(true) }
    if (!shown.value) return
    AlertDialog(
        onDismissRequest = { shown.value = false },
        confirmButton = { TextButton(onClick = { shown.value = false }) { Text("知道了") } },
        title = { Text(upgradeTitle(outcome) ?: "") },
        text = { Text(upgradeDescription(outcome) ?: "") },
    )
}

/** Frees the front screen from whatever holds it (switchFunction), then runs the action. */
@Suppress("UNCHECKED_CAST")
suspend fun DeviceController.runRequest(context: Context, onComplete: () -> Any?, pending: MutableState<*>) {
    switchFunction(this, context, pending as MutableState<Boolean>)
    onComplete()
}

/** The same step in the argument order launchDisableMobileData uses. */
suspend fun DeviceController.runFollowUp(onComplete: () -> Any?, context: Context, pending: MutableState<*>) =
    runRequest(context, onComplete, pending)

/** launchEnableMobileData under the names DispatchTask/BitmapTask and ProjectionAction call it by. */
fun runDeviceAction(context: Context, onComplete: () -> Any?, pending: MutableState<*>, transport: DeviceController, scope: CoroutineScope) =
    launchEnableMobileData(context, onComplete, pending, transport, scope)

fun requestProjection(context: Context, onComplete: () -> Any?, pending: MutableState<*>, transport: DeviceController, scope: CoroutineScope) =
    launchEnableMobileData(context, onComplete, pending, transport, scope)
