@file:JvmName("ArtTextKt")
@file:JvmMultifileClass
package app.arttext

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.client.RawConversionTask
import app.device.BleClient
import app.device.CloudClient
import app.device.DeviceProvisioner
import app.device.DeviceSession
import app.device.SppClient
import app.projection.CaptureResetAction
import app.projection.DispatchTask
import app.projection.MediaPickHandler
import app.projection.MultiAction
import app.projection.StartPickAction
import app.projection.UploadConfirmAction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.media3.exoplayer.ExoPlayer
import app.device.ConnectionManager
import app.device.DeviceController
import app.projection.CloudLoginAction
import app.projection.PlaybackAction
import app.projection.RecordingStartAction
import app.projection.ServiceSyncRoutine
import app.projection.SetupGuideContent
import app.projection.StartActions
import app.projection.StartCaptureAction
import app.projection.UploadPanel
import app.ui.SetupScreenContent
import kotlinx.coroutines.CoroutineScope

// More MainScreen helpers that are first-commit code under another name: each hands MainScreen's
// states, in MainScreen's argument order, to that code.

private fun s(state: MutableState<*>) = o1.SnapshotState(state)

/** The image picker's result: only .mp4/.gif are taken; opens the image dialog (MediaPickHandler mode 0). */
fun onImagePicked(
    context: Context,
    uri: Uri?,
    imageUri: MutableState<Uri?>,
    imageName: MutableState<String>,
    imageBitmap: MutableState<*>,
    imageSending: MutableState<Boolean>,
    imageProgress: MutableState<Float>,
    showImageDialog: MutableState<Boolean>
) {
    MediaPickHandler(context, s(imageUri), s(imageName), s(imageBitmap), s(imageSending), s(imageProgress), s(showImageDialog), 0).invoke(uri)
}

/** The upload picker's result: format and 128 MB (or frame) check, then the upload dialog (MediaPickHandler mode 1). */
fun onUploadFilePicked(
    context: Context,
    uri: Uri?,
    deviceType: MutableState<String>,
    uploadUri: MutableState<Uri?>,
    uploadName: MutableState<String>,
    isRaw: MutableState<Boolean>,
    uploadFileName: MutableState<String>,
    showUploadDialog: MutableState<Boolean>
) {
    MediaPickHandler(context, s(deviceType), s(uploadUri), s(uploadName), s(isRaw), s(uploadFileName), s(showUploadDialog), 1).invoke(uri)
}

/** The Bluetooth file picker's result: format and the transfer size limit, then the transfer dialog (MediaPickHandler mode 2). */
fun onTransferFilePicked(
    context: Context,
    uri: Uri?,
    deviceType: MutableState<String>,
    transferUri: MutableState<Uri?>,
    transferName: MutableState<String>,
    isRaw: MutableState<Boolean>,
    transferFileName: MutableState<String>,
    showFileTransfer: MutableState<Boolean>
) {
    MediaPickHandler(context, s(deviceType), s(transferUri), s(transferName), s(isRaw), s(transferFileName), s(showFileTransfer), 2).invoke(uri)
}

/** A finished Bluetooth transfer closes the dialog, deletes the temp file and resets the channel; a failed one toasts (RawConversionTask label 1). */
@Suppress("UNCHECKED_CAST")
suspend fun CoroutineScope.onTransferStateChanged(
    channel: DeviceSession,
    transferState: State<*>,
    showFileTransfer: MutableState<Boolean>,
    transferUri: MutableState<Uri?>,
    tempFile: MutableState<*>
) {
    RawConversionTask(channel, transferState, showFileTransfer, transferUri, tempFile, 1).invoke(this)
}

/** Closing the transfer dialog clears it unless a transfer is active (CaptureResetAction). */
fun dismissFileTransfer(
    active: Boolean,
    channel: DeviceSession,
    done: MutableState<Boolean>,
    showFileTransfer: MutableState<Boolean>,
    transferUri: MutableState<Uri?>,
    tempFile: MutableState<*>
) {
    CaptureResetAction(active, channel, s(done), s(showFileTransfer), s(transferUri), s(tempFile)).b()
}

/** Cancel: marks it cancelled, closes the dialog, deletes the temp file and resets the channel (MultiAction action 0). */
fun cancelFileTransfer(
    channel: DeviceSession,
    cancelled: MutableState<Boolean>,
    showFileTransfer: MutableState<Boolean>,
    transferUri: MutableState<Uri?>,
    tempFile: MutableState<*>
) {
    MultiAction(channel, cancelled, showFileTransfer, transferUri, tempFile, 0).invoke()
}

/** The transfer dialog's start with the chosen remote name: uploads over Bluetooth to the saved device (UploadConfirmAction). */
fun startFileTransfer(
    deviceAddress: MutableState<String?>,
    transferUri: MutableState<Uri?>,
    cancelled: MutableState<Boolean>,
    scope: CoroutineScope,
    context: Context,
    provisioner: DeviceProvisioner,
    sppClient: SppClient,
    started: MutableState<Boolean>,
    tempFile: MutableState<*>,
    done: MutableState<Boolean>,
    finalProgress: MutableState<Float>,
    message: MutableState<String>,
    showFileTransfer: MutableState<Boolean>,
    deviceType: MutableState<String>,
    deviceName: MutableState<String?>,
    fileName: String
) {
    UploadConfirmAction(
        s(deviceAddress), s(transferUri), s(cancelled), ub.w.of(scope), context, provisioner, sppClient, s(started),
        s(tempFile), s(done), s(finalProgress), s(message), s(showFileTransfer), s(deviceType), s(deviceName)
    ).a(fileName)
}

/** Retry after a failed transfer, under the name shown in the dialog (StartPickAction). */
fun retryFileTransfer(
    channel: DeviceSession,
    deviceAddress: MutableState<String?>,
    transferUri: MutableState<Uri?>,
    cancelled: MutableState<Boolean>,
    fileName: MutableState<String>,
    scope: CoroutineScope,
    context: Context,
    provisioner: DeviceProvisioner,
    sppClient: SppClient,
    started: MutableState<Boolean>,
    tempFile: MutableState<*>,
    done: MutableState<Boolean>,
    finalProgress: MutableState<Float>,
    message: MutableState<String>,
    showFileTransfer: MutableState<Boolean>,
    deviceType: MutableState<String>,
    deviceName: MutableState<String?>
) {
    StartPickAction(
        channel, s(deviceAddress), s(transferUri), s(cancelled), s(fileName), ub.w.of(scope), context, provisioner,
        sppClient, s(started), s(tempFile), s(done), s(finalProgress), s(message), s(showFileTransfer), s(deviceType),
        s(deviceName)
    ).invoke()
}

/** The settings dialog's cloud entry: syncs the device with the cloud account (DispatchTask mode 0, CloudSyncTask). */
fun openCloudLogin(
    scope: CoroutineScope,
    bleClient: BleClient,
    context: Context,
    cloudClient: CloudClient,
    loggedIn: MutableState<Boolean>,
    error: MutableState<String?>,
    showCloudLogin: MutableState<Boolean>
) {
    DispatchTask(ub.w.of(scope), bleClient, context, cloudClient, s(loggedIn), s(error), s(showCloudLogin)).invoke()
}

/** The device's self-reported model ("025"/"061", from the SYS_INFO suffix) becomes the device type (ServiceSyncRoutine stage 1). */
fun onConnectionStateChanged(connectionState: State<*>, deviceType: MutableState<String>) {
    ServiceSyncRoutine(s(connectionState as MutableState<*>), s(deviceType), null, 1).p(Unit)
}

/** The upload dialog's start under the chosen name: converts if needed, uploads with progress and speed (RecordingStartAction → FileUploadJob). */
fun startUpload(
    scope: CoroutineScope,
    isUploading: MutableState<Boolean>,
    cancelled: MutableState<Boolean>,
    progress: MutableState<Float>,
    uploadedBytes: MutableState<Long>,
    totalBytes: MutableState<Long>,
    speed: MutableState<Float>,
    startTime: MutableState<Long>,
    isRaw: MutableState<Boolean>,
    finished: MutableState<Boolean>,
    context: Context,
    controller: DeviceController,
    uploadUri: MutableState<Uri?>,
    uploadName: MutableState<String>,
    connectionMode: MutableState<String>,
    fileDetails: MutableState<*>,
    refreshKey: MutableState<Int>,
    showUploadDialog: MutableState<Boolean>,
    fileName: String
) {
    RecordingStartAction(
        ub.w.of(scope), s(isUploading), s(cancelled), s(progress), s(uploadedBytes), s(totalBytes), s(speed), s(startTime),
        s(isRaw), s(finished), context, controller, s(uploadUri), s(uploadName), s(connectionMode), s(fileDetails),
        s(refreshKey), s(showUploadDialog)
    ).invoke(fileName)
}

/** The first-start notice ("连接准备", four steps, "知道了" clears [show]) (SetupGuideContent page 1). */
@Composable
fun StartupNotice(shape: Shape, show: MutableState<Boolean>) {
    androidx.compose.foundation.layout.Box(androidx.compose.ui.Modifier.clip(shape)) {
        SetupGuideContent(1, s(show)).h(o1.p_2.of(currentComposer), 0)
    }
}

/** The cloud login dialog's title (SetupGuideContent page 0). */
@Composable
fun CloudLoginTitle(error: MutableState<String?>) {
    SetupGuideContent(0, s(error)).h(o1.p_2.of(currentComposer), 0)
}

/** The cloud login dialog's submit button: saves the credentials, then resumes a pending OTA or sync (SetupScreenContent variant 2). */
@Composable
fun CloudLoginConfirmButton(
    accent: Color,
    cloudClient: CloudClient,
    context: Context,
    manager: ConnectionManager,
    scope: CoroutineScope,
    account: MutableState<String>,
    password: MutableState<String>,
    loggedIn: MutableState<Boolean>,
    loginFailed: MutableState<Boolean>,
    error: MutableState<String?>,
    loggingIn: MutableState<Boolean>,
    showCloudLogin: MutableState<Boolean>
) {
    SetupScreenContent(
        accent.value.toLong(), cloudClient, context, manager, ub.w.of(scope), s(account), s(password), s(loggedIn),
        s(loginFailed), s(error), s(loggingIn), s(showCloudLogin)
    ).h(o1.p_2.of(currentComposer), 0)
}

/** The video dialog: preview with progress, send and cancel (UploadPanel, outer card branch). */
@Composable
fun VideoSendContent(
    player: ExoPlayer,
    sending: MutableState<Boolean>,
    progress: MutableState<Float>,
    scope: CoroutineScope,
    controller: DeviceController,
    showVideoPlayer: MutableState<Boolean>,
    mediaPath: MutableState<String?>,
    name: MutableState<String>
) {
    UploadPanel(
        player, s(sending), s(progress), ub.w.of(scope), controller, s(showVideoPlayer), s(mediaPath), s(name), 1
    ).invoke(o1.p_2.of(currentComposer), 0)
}

/** Uploads the recorded clip under the chosen name (the dialog adds the source's extension to the base name it edits), and plays it (StartCaptureAction → SaveHandwriteJob). */
fun uploadRecording(
    sourcePath: String?,
    scope: CoroutineScope,
    running: MutableState<Boolean>,
    progress: MutableFloatState,
    sentBytes: MutableState<Long>,
    totalBytes: MutableState<Long>,
    controller: DeviceController,
    error: MutableState<String?>,
    remarkKey: MutableState<String>,
    showUpload: MutableState<Boolean>,
    showRemark: MutableState<Boolean>,
    fileName: String
) {
    StartCaptureAction(
        sourcePath, ub.w.of(scope), s(running), o1.SnapshotFloatState(progress), s(sentBytes), s(totalBytes), controller,
        s(error), s(remarkKey), s(showUpload), s(showRemark)
    ).a(fileName)
}

/** Sends the finished recording (video or audio path by mode) to the device and plays it (PlaybackAction kind 0). */
fun stopRecording(
    scope: CoroutineScope,
    isVideo: MutableState<Boolean>,
    videoPath: MutableState<String?>,
    recordingPath: MutableState<String?>,
    ready: MutableState<Boolean>,
    controller: DeviceController,
    error: MutableState<String?>,
    stopped: MutableState<*>
) {
    PlaybackAction(ub.w.of(scope), s(isVideo), s(videoPath), s(recordingPath), s(ready), controller, s(error), s(stopped)).b()
}

/** Closing the remark editor after a recording upload: toast, clear the flags, delete both local files (PlaybackAction kind 1). */
fun closeVoiceRemark(
    remarkKey: MutableState<String>,
    showRemark: MutableState<Boolean>,
    isRecording: MutableState<Boolean>,
    stopped: MutableState<*>,
    error: MutableState<String?>,
    duration: MutableState<String?>,
    recordingPath: MutableState<String?>,
    videoPath: MutableState<String?>
) {
    PlaybackAction(s(remarkKey), s(showRemark), s(isRecording), s(stopped), s(error), s(duration), s(recordingPath), s(videoPath)).b()
}

/** Model "025": joins the device hotspot derived from the Bluetooth name and points the settings at it (CloudLoginAction action 0). */
fun startProvisioning(
    provisioner: DeviceProvisioner,
    scope: CoroutineScope,
    showDeviceSettings: MutableState<Boolean>,
    deviceName: MutableState<String?>,
    context: Context,
    autoConnect: MutableState<Boolean>,
    isKeystone: MutableState<Boolean>,
    serverHost: MutableState<String>,
    serverPort: MutableState<Int>,
    controlPort: MutableState<Int>,
    connectionMode: MutableState<String>
) {
    CloudLoginAction(
        provisioner, scope, showDeviceSettings, deviceName, context, autoConnect, isKeystone, serverHost, serverPort,
        controlPort, connectionMode
    ).invoke()
}

/** Closes the settings and opens the host info dialog, stopping a running mirror first (StartActions kind 0). */
fun openHostInfo(
    showDeviceSettings: MutableState<Boolean>,
    showHostInfo: MutableState<Boolean>,
    scope: CoroutineScope,
    context: Context,
    controller: DeviceController,
    captureRunning: MutableState<Boolean>
) {
    StartActions(s(showDeviceSettings), s(showHostInfo), ub.w.of(scope), context, controller, s(captureRunning)).b()
}

/** Logs in again with the credentials saved under cloud_credentials, if any. */
fun restoreCloudLogin(context: Context, cloudClient: CloudClient, loggedIn: MutableState<Boolean>) {
    val prefs = context.getSharedPreferences("cloud_credentials", 0)
    val username = prefs.getString("username", null)
    val password = prefs.getString("password", null)?.let { CloudClient.openPassword(it) }
    if (username.isNullOrEmpty() || password.isNullOrEmpty()) return
    cloudClient.updateCredentials(username, password)
    setLoggedIn(loggedIn, true)
}
