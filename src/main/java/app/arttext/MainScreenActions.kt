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
