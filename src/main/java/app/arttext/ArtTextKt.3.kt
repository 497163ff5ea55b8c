package app.arttext

import android.content.SharedPreferences
import android.graphics.Bitmap
import android.media.projection.MediaProjectionManager
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.audio.VoiceRecorder
import app.device.BleClient
import app.device.CloudClient
import app.device.ConnectionManager
import app.device.DeviceController
import app.device.DeviceProvisioner
import app.device.ImageProcessor
import app.device.NetworkMonitor
import app.device.ProjectionStatus
import app.device.SppClient
import app.device.TransferChannel
import app.device.TransferFinishing
import app.device.TransferProgress
import app.device.TransferQueued
import app.device.TransferStarting
import app.device.UsbConnection
import app.projection.ConnectionStats
import app.theme.AppTheme
import app.ui.BluetoothDeviceDialog
import app.ui.ControllerInfoDialog
import app.ui.ControllerInputDialog
import app.ui.ControllerLogDialog
import app.ui.ControllerOffsetDialog
import app.ui.ControllerResetDialog
import app.ui.ControllerStatusDialog
import app.ui.ControllerTestDialog
import app.ui.DeviceFileListDialog
import app.ui.DeviceSettingsDialog
import app.ui.HostInfoDialog
import app.ui.ImageSendDialog
import app.ui.LivePreviewDialog
import app.ui.NetworkSettingsDialog
import app.ui.RecordingDialog
import app.ui.RemarkEditDialog
import app.ui.SynthesisDialog
import app.ui.TransferProgressDialog
import java.io.File

/**
 * All screen state lives here in plain remember. None of it survives activity recreation, and
 * helpers receive the state holders so they can write back.
 */
@Composable
fun MainScreen(
    mediaProjectionManager: MediaProjectionManager,
    sharedPreferences: SharedPreferences,
    onPlayerReady: (VideoPlayer) -> Unit,
    onBleClientReady: (BleClient) -> Unit
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    val orientation = LocalContext.current.resources.configuration.orientation

    // MainScreen 状态
    val connectionStats = remember { mutableStateOf(ConnectionStats(0f, 0f, ProjectionStatus.Finished)) }
    val isVideoViewShown = remember { mutableStateOf(false) }
    val showDeviceSettings = remember { mutableStateOf(false) }
    val showBluetoothDevice = remember { mutableStateOf(false) }
    val offsetX = remember { mutableStateOf(0) }
    val offsetY = remember { mutableStateOf(0) }
    val bitrate = remember { mutableStateOf(1000) }
    val captureSize = remember { mutableStateOf(440) }
    // The fallback covers both a missing key and a stored null, because getString returns a
    // nullable String.
    val serverHost = remember { mutableStateOf(sharedPreferences.getString("server_host", "192.168.33.111") ?: "192.168.33.111") }
    val isKeystone = remember { mutableStateOf(sharedPreferences.getBoolean("keystone_enabled", false)) }
    // Chosen only once from the saved keystone flag: 3345 when set, 2345 otherwise. This remember
    // has no key, so a later change to isKeystone does not update the port. Code that changes the
    // flag has to assign the port as well.
    val serverPort = remember { mutableStateOf(if (isKeystone.value) 3345 else 2345) }
    val maxFps = remember { mutableStateOf(15) }
    // Same rule as serverPort: 3346 with keystone, 2346 without. It is fixed when first composed.
    val controlPort = remember { mutableStateOf(if (isKeystone.value) 3346 else 2346) }
    val displayMode = remember { mutableStateOf("ad") }
    // Not read from preferences, so each fresh composition starts in wifi mode regardless of what
    // was saved.
    val connectionMode = remember { mutableStateOf("wifi") }
    // "025" here switches transfers and upload dialogs to the provisioner path elsewhere on this
    // screen. Every other value uses the SPP path.
    val deviceType = remember { mutableStateOf(sharedPreferences.getString("device_type", "061") ?: "061") }
    val resolution = remember { mutableStateOf(sharedPreferences.getString("resolution", "370x110") ?: "370x110") }
    val connectError = remember { mutableStateOf<String?>(null) }
    val isUploading = remember { mutableStateOf(false) }
    val uploadProgress = remember { mutableStateOf(0f) }
    val uploadedBytes = remember { mutableStateOf(0L) }
    val uploadTotalBytes = remember { mutableStateOf(0L) }
    val uploadSpeed = remember { mutableStateOf(0f) }
    val uploadStartTime = remember { mutableStateOf(0L) }
    val uploadCancelled = remember { mutableStateOf(false) }
    val showUploadDialog = remember { mutableStateOf(false) }
    val uploadUri = remember { mutableStateOf<Uri?>(null) }
    val uploadFileName = remember { mutableStateOf("") }
    val uploadFailed = remember { mutableStateOf(false) }
    val uploadMessage = remember { mutableStateOf("") }
    val uploadFinished = remember { mutableStateOf(false) }
    val showFileList = remember { mutableStateOf(false) }
    val showControllerInfo = remember { mutableStateOf(false) }
    val showControllerStatus = remember { mutableStateOf(false) }
    val showControllerOffset = remember { mutableStateOf(false) }
    val showControllerLog = remember { mutableStateOf(false) }
    val showControllerReset = remember { mutableStateOf(false) }
    val showControllerTest = remember { mutableStateOf(false) }
    val showControllerInput = remember { mutableStateOf(false) }
    val showLivePreview = remember { mutableStateOf(false) }
    val livePreviewPaused = remember { mutableStateOf(false) }
    val livePreviewScale = remember { mutableFloatStateOf(0f) }
    val composeHintShown = remember { mutableStateOf(false) }
    val showSynthesisDialog = remember { mutableStateOf(false) }
    val synthesisFile = remember { mutableStateOf<File?>(null) }
    val synthesisRunning = remember { mutableStateOf(false) }
    val synthesisProgress = remember { mutableFloatStateOf(0f) }
    val synthesisStatus = remember { mutableStateOf("\u5408\u6210\u4e2d") }
    val synthesisEnabled = remember { mutableStateOf(true) }
    val synthesisTarget = remember { mutableStateOf<String?>(null) }
    val showHostInfo = remember { mutableStateOf(false) }
    val fileSide = remember { mutableStateOf("left") }
    val deviceFiles = remember { mutableStateOf(emptyList<String>()) }
    val filesLoading = remember { mutableStateOf(false) }
    val filesSyncing = remember { mutableStateOf(false) }
    val selectedFile = remember { mutableStateOf<String?>(null) }
    val fileDetails = remember { mutableStateOf(emptyMap<String, Any?>()) }
    val filesLoaded = remember { mutableStateOf(false) }
    val filesBusy = remember { mutableStateOf(false) }
    val fileRefreshKey = remember { mutableStateOf(0) }
    // 已保存的备注（"remark_" 开头的键）
    val remarks = remember {
        mutableStateOf(
            sharedPreferences.all
                .filter { (key, _) -> key.startsWith("remark_") }
                .mapNotNull { (key, value) ->
                    val name = key.removePrefix("remark_")
                    // Entries under the prefix whose value is not a String are dropped instead of
                    // failing the cast.
                    val text = value as? String
                    if (text != null) name to text else null
                }
                .toMap()
        )
    }
    val showRemarkEditor = remember { mutableStateOf(false) }
    val remarkKey = remember { mutableStateOf("") }
    val voiceSending = remember { mutableStateOf(false) }
    val showVoiceDialog = remember { mutableStateOf(false) }
    val voiceUploading = remember { mutableStateOf(false) }
    val recordPermissionGranted = remember { mutableStateOf(false) }
    val voicePlaying = remember { mutableStateOf(false) }
    val voiceRecorder = remember { VoiceRecorder(context) }
    val isRecording = remember { mutableStateOf(false) }
    val recordingMuted = remember { mutableStateOf(false) }
    val recordingPath = remember { mutableStateOf<String?>(null) }
    val recordingStopped = remember { mutableStateOf(false) }
    val recordingReady = remember { mutableStateOf(false) }
    val recordingError = remember { mutableStateOf<String?>(null) }
    val showVoiceUpload = remember { mutableStateOf(false) }
    val voiceUploadRunning = remember { mutableStateOf(false) }
    val voiceUploadProgress = remember { mutableFloatStateOf(0f) }
    val voiceUploadedBytes = remember { mutableStateOf(0L) }
    val voiceUploadTotalBytes = remember { mutableStateOf(0L) }
    val showVoiceRemark = remember { mutableStateOf(false) }
    val voiceRemarkKey = remember { mutableStateOf("") }
    val recordingDuration = remember { mutableStateOf<String?>(null) }
    val isVideoRecording = remember { mutableStateOf(false) }
    val videoPath = remember { mutableStateOf<String?>(null) }
    val videoDuration = remember { mutableStateOf<String?>(null) }
    val recordingQuality = remember { mutableStateOf(4) }

    // Restarts each time recording toggles. The previous observation is cancelled first.
    LaunchedEffect(isRecording.value) {
        observeRecording(context, isRecording)
    }

    val showImageDialog = remember { mutableStateOf(false) }
    val imageName = remember { mutableStateOf("") }
    val imageBitmap = remember { mutableStateOf<Bitmap?>(null) }
    val imageSending = remember { mutableStateOf(false) }
    val imageProgress = remember { mutableStateOf(0f) }
    val mediaPath = remember { mutableStateOf<String?>(null) }
    val showVideoPlayer = remember { mutableStateOf(false) }
    val videoSending = remember { mutableStateOf(false) }
    val videoProgress = remember { mutableStateOf(0f) }
    val imageProcessor = remember { ImageProcessor(context) }
    val imageUri = remember { mutableStateOf<Uri?>(null) }

    val imagePicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        onImagePicked(context, uri, imageUri, imageName, imageBitmap, imageSending, imageProgress, showImageDialog)
    }

    // 蓝牙地址保存
    val btDeviceAddress = remember { mutableStateOf(sharedPreferences.getString("bt_device_address", null)) }
    val btDeviceName = remember { mutableStateOf(sharedPreferences.getString("bt_device_name", null)) }
    // Recomputed on every recomposition from the saved address. It is true only when an address is
    // stored.
    val hasSavedDevice = btDeviceAddress.value != null

    val bluetoothScanning = remember { mutableStateOf(false) }

    // 蓝牙客户端
    val sppClient = remember { SppClient(context) }
    val bleClient = remember { BleClient(context) }

    // 通知 bleClient 已就绪
    onBleClientReady(bleClient)
    val bleState = bleClient.state.collectAsState()

    val deviceProvisioner = remember { DeviceProvisioner(context) }
    // Re-evaluated on every recomposition: device type "025" reads transfer state from the
    // provisioner, all others from the SPP client. The effect below is keyed on this channel, so
    // switching device type restarts the observation on the new source.
    val transferChannel: TransferChannel = if (deviceType.value == "025") deviceProvisioner else sppClient
    val transferState = transferChannel.transferState.collectAsState()

    val autoConnectRequested = remember { mutableStateOf(false) }
    val usbConnection = remember { UsbConnection(context.applicationContext) }
    val usbState = usbConnection.state.collectAsState()

    // Keyed on the connection mode, so the USB watcher is torn down and registered again on every
    // mode switch.
    DisposableEffect(connectionMode.value) {
        watchUsbConnection(usbConnection, connectionMode)
    }
    // Same re-registration rule as the USB watcher, for the Bluetooth link.
    DisposableEffect(connectionMode.value) {
        watchBluetoothConnection(bleClient, connectionMode, btDeviceAddress, btDeviceName)
    }
    LaunchedEffect(connectionMode.value) {
        onConnectionModeChanged(context, isVideoViewShown, connectionMode)
    }

    val showFileTransfer = remember { mutableStateOf(false) }
    val transferUri = remember { mutableStateOf<Uri?>(null) }
    val transferFileName = remember { mutableStateOf("") }
    val transferStarted = remember { mutableStateOf(false) }
    val transferMessage = remember { mutableStateOf("") }
    val transferDone = remember { mutableStateOf(false) }
    val transferFinalProgress = remember { mutableStateOf(0f) }
    val transferError = remember { mutableStateOf<String?>(null) }
    val transferCancelled = remember { mutableStateOf(false) }

    val filePicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        onTransferFilePicked(context, uri, deviceType, transferUri, transferMessage, transferStarted, transferFileName, showFileTransfer)
    }

    val coroutineScope = rememberCoroutineScope()

    val showNetworkSettings = remember { mutableStateOf(false) }
    val locationPermissionGranted = remember { mutableStateOf(false) }

    // The network settings dialog opens whether or not permission was granted. The dialog reads
    // the result from locationPermissionGranted.
    val locationPermissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        locationPermissionGranted.value = granted
        showNetworkSettings.value = true
    }

    // Runs once when the screen enters composition, not on recomposition.
    LaunchedEffect(Unit) {
        prepareOnStart(context)
    }

    // Any change to these keys builds a new DeviceController. connectionManager is keyed on this
    // object, so it is rebuilt as well.
    val deviceController = remember(
        connectionMode.value, serverHost.value, serverPort.value, controlPort.value,
        btDeviceAddress.value, sppClient, bleClient, usbConnection, deviceType.value
    ) {
        DeviceController(
            context.applicationContext, connectionMode.value, serverHost.value, serverPort.value,
            controlPort.value, sppClient, usbConnection, bleClient, deviceType.value
        )
    }
    // Created once for the lifetime of this composition and closed by the effect below.
    val cloudClient = remember { CloudClient("https://devices.example", "", "") }
    val cloudAccount = remember { mutableStateOf("") }
    val cloudPassword = remember { mutableStateOf("") }
    val cloudLoggingIn = remember { mutableStateOf(false) }
    val cloudLoggedIn = remember { mutableStateOf(false) }
    val showCloudLogin = remember { mutableStateOf(false) }
    val cloudLoginFailed = remember { mutableStateOf(false) }
    val cloudError = remember { mutableStateOf<String?>(null) }

    // Rebuilt only when the controller changes. The cloud client is shared across rebuilds.
    val connectionManager = remember(deviceController) { ConnectionManager(deviceController, cloudClient) }
    val connectionState = connectionManager.state.collectAsState()

    // Runs again for each distinct connection state value. Repeated equal values do not retrigger
    // it.
    LaunchedEffect(connectionState.value) {
        onConnectionStateChanged(connectionState, deviceType)
    }
    // Closes the previous manager when a controller change replaces it, and closes the current one
    // when the screen leaves composition.
    DisposableEffect(connectionManager) {
        onDispose { connectionManager.close() }
    }
    DisposableEffect(cloudClient) {
        onDispose { cloudClient.close() }
    }
    LaunchedEffect(Unit) {
        // Attempts to restore a previous cloud login once per entry into composition.
        restoreCloudLogin(context, cloudClient, cloudLoggedIn)
    }

    val currentNetwork = NetworkMonitor.currentNetwork.collectAsState()
    // Runs again on each change of the current network and receives the latest connection state.
    LaunchedEffect(currentNetwork.value) {
        onNetworkChanged(currentNetwork, connectionState, connectionManager, connectionMode)
    }
    DisposableEffect(Unit) {
        onDispose { }
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Re-attached if the lifecycle owner changes. The helper supplies the matching disposal.
    DisposableEffect(lifecycleOwner) {
        observeLifecycle(lifecycleOwner, context, isVideoViewShown)
    }

    // Reconnects whenever the mode, host or control port changes, or when connectionManager is
    // replaced. A change to serverPort alone also reconnects, because it rebuilds deviceController
    // and so connectionManager.
    LaunchedEffect(connectionMode.value, serverHost.value, controlPort.value, connectionManager) {
        connectToDevice(connectionManager, connectionMode, serverHost, controlPort, connectError)
    }

    val uploadPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        onUploadFilePicked(context, uri, deviceType, uploadUri, uploadMessage, uploadFailed, uploadFileName, showUploadDialog)
    }

    val recordPermissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        onRecordPermissionResult(voiceRecorder, recordPermissionGranted, granted)
    }

    // Rebuilt on every recomposition. It closes over the current state holders rather than their
    // values.
    val startRecording: () -> Unit = {
        startVoiceRecording(
            coroutineScope, voiceRecorder, recordPermissionLauncher, voicePlaying, recordPermissionGranted,
            recordingPath, recordingDuration, recordingStopped, recordingError, recordingReady, context,
            isVideoRecording, recordingQuality, videoDuration, videoPath
        )
    }

    if (showUploadDialog.value && uploadUri.value != null) {
        TransferProgressDialog(
            fileName = uploadFileName.value,
            isTransferring = isUploading.value,
            progress = uploadProgress.value,
            sentBytes = uploadedBytes.value,
            totalBytes = uploadTotalBytes.value,
            speed = uploadSpeed.value,
            isFinished = uploadFinished.value,
            isProvisioner = deviceType.value == "025",
            onDismiss = {
                isUploading.value = false
                uploadFinished.value = false
                showUploadDialog.value = false
                uploadUri.value = null
            },
            onStart = { option ->
                startUpload(
                    coroutineScope, isUploading, uploadCancelled, uploadProgress, uploadedBytes, uploadTotalBytes,
                    uploadSpeed, uploadStartTime, uploadFailed, uploadFinished, context, deviceController,
                    uploadUri, uploadMessage, connectionMode, fileDetails, fileRefreshKey, showUploadDialog, option
                )
            },
            onCancel = {
                uploadCancelled.value = true
                isUploading.value = false
                showUploadDialog.value = false
                uploadUri.value = null
            }
        )
    }

    // Keyed on both the state and the channel, so a device type switch is observed even when both
    // states compare equal.
    LaunchedEffect(transferState.value, transferChannel) {
        onTransferStateChanged(transferChannel, transferState, showFileTransfer, transferUri, transferError)
    }

    if (showFileTransfer.value && transferUri.value != null) {
        // Queued is left out of "active" on purpose and is reported separately through isQueued.
        val isActive = transferState.value is TransferProgress || transferState.value is TransferStarting ||
            transferState.value is TransferFinishing
        // Byte and speed figures come only from TransferProgress. Queued, starting and finishing
        // states show 0 here.
        var progress = (transferState.value as? TransferProgress)?.progress ?: 0f
        val sentBytes = (transferState.value as? TransferProgress)?.sentBytes ?: 0L
        val totalBytes = (transferState.value as? TransferProgress)?.totalBytes ?: 0L
        val speed = (transferState.value as? TransferProgress)?.speed ?: 0f
        val fileName = transferFileName.value
        val done = transferDone.value
        val isProvisioner = deviceType.value == "025"
        val isQueued = transferState.value is TransferQueued
        // Once the transfer is marked done, the stored final value replaces the channel progress.
        // This keeps the finished percentage shown after the state has moved past
        // TransferProgress.
        if (transferDone.value) {
            progress = transferFinalProgress.value
        }
        TransferProgressDialog(
            fileName = fileName,
            isTransferring = isActive,
            isQueued = isQueued,
            progress = progress,
            sentBytes = sentBytes,
            totalBytes = totalBytes,
            speed = speed,
            isFinished = done,
            isProvisioner = isProvisioner,
            onDismiss = {
                dismissFileTransfer(isActive, transferChannel, transferDone, showFileTransfer, transferUri, transferError)
            },
            onStart = { option ->
                startFileTransfer(
                    btDeviceAddress, transferUri, transferCancelled, coroutineScope, context, deviceProvisioner, sppClient,
                    transferStarted, transferError, transferDone, transferFinalProgress, transferMessage,
                    showFileTransfer, deviceType, btDeviceName, option
                )
            },
            onCancel = {
                cancelFileTransfer(transferChannel, transferCancelled, showFileTransfer, transferUri, transferError)
            },
            onRetry = {
                retryFileTransfer(
                    transferChannel, btDeviceAddress, transferUri, transferCancelled, transferFileName, coroutineScope,
                    context, deviceProvisioner, sppClient, transferStarted, transferError, transferDone,
                    transferFinalProgress, transferMessage, showFileTransfer, deviceType, btDeviceName
                )
            }
        )
    }

    if (showControllerInfo.value) {
        ControllerInfoDialog(deviceController) { showControllerInfo.value = false }
    }

    if (showControllerStatus.value) {
        ControllerStatusDialog(deviceController) { showControllerStatus.value = false }
    }

    if (showControllerOffset.value) {
        ControllerOffsetDialog(deviceController, 0f) { showControllerOffset.value = false }
    }

    if (showControllerTest.value) {
        ControllerTestDialog(deviceController) { showControllerTest.value = false }
    }

    if (showControllerInput.value) {
        ControllerInputDialog(deviceController) { showControllerInput.value = false }
    }

    if (showFileList.value) {
        // This effect exists only while the file list is shown. Opening the list triggers a load,
        // and closing it cancels a load still in progress. Bumping fileRefreshKey forces a reload.
        LaunchedEffect(fileRefreshKey.value) {
            loadDeviceFiles(
                deviceController, selectedFile, filesLoading, filesSyncing, filesLoaded,
                deviceType, deviceFiles, fileDetails
            )
        }
        DeviceFileListDialog(
            deviceFiles.value,
            filesLoading.value,
            filesSyncing.value,
            selectedFile.value,
            { selectedFile.value = it },
            {
                // The selection is cleared on close, so reopening the list starts with nothing
                // selected.
                showFileList.value = false
                selectedFile.value = null
            },
            { side -> changeFileSide(coroutineScope, filesBusy, deviceController, fileSide, fileRefreshKey, side) },
            { name -> deleteDeviceFile(coroutineScope, deviceController, deviceFiles, selectedFile, name) },
            { syncDeviceFiles(coroutineScope, deviceController) },
            remarks.value,
            { key ->
                remarkKey.value = key
                showRemarkEditor.value = true
            },
            deviceType.value == "025",
            filesLoaded.value && deviceFiles.value.isEmpty(),
            fileDetails.value.keys.toList(),
            { fileRefreshKey.value += 1 }
        )
    }

    if (showSynthesisDialog.value) {
        SynthesisDialog(
            {
                showSynthesisDialog.value = false
                synthesisFile.value = null
            },
            { a, b, c, d, e ->
                startSynthesis(
                    coroutineScope, showSynthesisDialog, deviceController, context, connectionMode, deviceType,
                    sppClient, btDeviceAddress, a, b, c, d, e
                )
            },
            { a, b, c, d, e, f ->
                sendSynthesis(
                    context, synthesisTarget, synthesisRunning, synthesisStatus, synthesisEnabled, synthesisFile,
                    deviceType, showSynthesisDialog, synthesisProgress, deviceController, connectionManager,
                    coroutineScope, a, b, c, d, e, f
                )
            },
            synthesisFile.value,
            synthesisRunning.value,
            synthesisProgress.floatValue,
            synthesisStatus.value,
            synthesisEnabled.value,
            synthesisTarget.value,
            { file ->
                sendSynthesisFile(
                    context, synthesisTarget, synthesisRunning, synthesisStatus, synthesisEnabled, deviceType,
                    synthesisFile, showSynthesisDialog, synthesisProgress, deviceController, connectionManager,
                    coroutineScope, file
                )
            },
            { reason -> cancelSynthesis(coroutineScope, showSynthesisDialog, deviceController, reason) },
            connectionMode.value == "bluetooth"
        )
    }

    // An empty key means no file was chosen, so the editor is not shown.
    if (showRemarkEditor.value && remarkKey.value.isNotEmpty()) {
        RemarkEditDialog(
            remarkKey.value,
            remarks.value[remarkKey.value] ?: "",
            { showRemarkEditor.value = false },
            { remark ->
                sharedPreferences.edit().putString("remark_" + remarkKey.value, remark).apply()
                remarks.value = remarks.value + (remarkKey.value to remark)
                showRemarkEditor.value = false
            }
        )
    }

    val imageSendTarget = remember { mutableStateOf<String?>(null) }

    if (showImageDialog.value) {
        // The preview reloads whenever the picked URI changes, but only while the dialog is shown.
        LaunchedEffect(imageUri.value) {
            loadImagePreview(imageProcessor, imageUri, imageBitmap)
        }
        ImageSendDialog(
            imageName.value,
            imageBitmap.value,
            imageSending.value,
            imageProgress.value,
            {
                // Resets the send target and progress along with the preview. Opening the dialog
                // again starts from a blank state.
                imageSendTarget.value = null
                imageSending.value = false
                imageProgress.value = 0f
                showImageDialog.value = false
                imageBitmap.value = null
            },
            { a, b, c, d ->
                sendImage(
                    coroutineScope, imageSending, imageProgress, imageProcessor, imageUri, mediaPath,
                    showImageDialog, showVideoPlayer, imageSendTarget, a, b, c, d
                )
            }
        )
    }

    if (showVideoPlayer.value && mediaPath.value != null) {
        val path = mediaPath.value
        // One player per media path. It loops the item forever and starts playing as soon as it is
        // prepared.
        val player = remember(path) {
            ExoPlayer.Builder(context).build().apply {
                // Non-null is guaranteed by the enclosing check in this same composition pass.
                setMediaItem(MediaItem.fromUri(Uri.fromFile(File(mediaPath.value!!))))
                repeatMode = Player.REPEAT_MODE_ALL
                prepare()
                playWhenReady = true
            }
        }
        DisposableEffect(Unit) {
            onDispose { player.release() }
        }
        Dialog(
            onDismissRequest = {
                showVideoPlayer.value = false
                mediaPath.value = null
            },
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            VideoSendContent(
                player, videoSending, videoProgress, coroutineScope, deviceController,
                showVideoPlayer, mediaPath, imageName
            )
        }
    }

    // Starts tracking once and keeps running for the whole life of the screen.
    LaunchedEffect(Unit) {
        trackConnectionStats(connectionStats, isVideoViewShown)
    }

    val projectionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onProjectionResult(
            result, coroutineScope, serverHost, serverPort, maxFps, offsetX, offsetY, bitrate, captureSize,
            deviceController, context, resolution, connectionMode, deviceType, isVideoViewShown
        )
    }

    val startProjection: () -> Unit = {
        requestProjection(
            coroutineScope, mediaProjectionManager, projectionLauncher, context, isVideoViewShown, connectionMode,
            serverHost, serverPort, maxFps, resolution, deviceType, deviceController
        )
    }

    if (showCloudLogin.value) {
        val accentColor = Color(0xFF44FF44)
        val dialogShape = RoundedCornerShape(16.dp)
        val fieldShape = RoundedCornerShape(10.dp)
        val fieldColors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = Color.White,
            unfocusedTextColor = Color.White,
            cursorColor = accentColor,
            focusedBorderColor = accentColor,
            unfocusedBorderColor = accentColor.copy(alpha = 0.45f),
            focusedLabelColor = accentColor,
            unfocusedLabelColor = Color.White.copy(alpha = 0.65f)
        )
        AlertDialog(
            onDismissRequest = {
                if (!cloudLoggingIn.value) {
                    cloudLoginFailed.value = false
                    cloudError.value = null
                    showCloudLogin.value = false
                }
            },
            confirmButton = {
                CloudLoginConfirmButton(
                    accentColor, cloudClient, context, connectionManager, coroutineScope, cloudAccount,
                    cloudPassword, cloudLoggedIn, cloudLoginFailed, cloudError, cloudLoggingIn, showCloudLogin
                )
            },
            modifier = Modifier.border(1.dp, accentColor.copy(alpha = 0.55f), dialogShape),
            dismissButton = {
                CloudLoginDismissButton(accentColor, cloudLoginFailed, cloudError, cloudLoggingIn, showCloudLogin)
            },
            title = { CloudLoginTitle(cloudError) },
            text = {
                CloudLoginFields(fieldShape, fieldColors, cloudAccount, cloudPassword, cloudLoggingIn, accentColor)
            },
            shape = dialogShape,
            containerColor = Color(0xFF202128),
            titleContentColor = Color.White,
            textContentColor = Color.White
        )
    }

    if (showNetworkSettings.value) {
        NetworkSettingsDialog(
            { a, b ->
                applyNetworkSettings(
                    showNetworkSettings, autoConnectRequested, isKeystone, serverHost, serverPort, controlPort,
                    connectionMode, deviceType, displayMode, maxFps, a, b
                )
            },
            { showNetworkSettings.value = false }
        )
    }

    val showStartupNotice = remember { mutableStateOf(true) }

    // showStartupNotice starts true on every fresh composition and is not persisted. Back press
    // and outside taps cannot close it. Only StartupNotice receives the flag to clear it.
    if (showStartupNotice.value) {
        val noticeShape = RoundedCornerShape(24.dp)
        Dialog(
            onDismissRequest = {},
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false
            )
        ) {
            StartupNotice(noticeShape, showStartupNotice)
        }
    }

    if (showDeviceSettings.value) {
        DeviceSettingsDialog(
            serverHost.value,
            serverPort.value,
            controlPort.value,
            maxFps.value,
            displayMode.value,
            deviceType.value,
            connectionMode.value,
            resolution.value,
            btDeviceName.value,
            btDeviceAddress.value,
            bleClient,
            isKeystone.value,
            { value -> fetchControllerSetting(deviceController, value) },
            { address, name ->
                rememberBluetoothDevice(sharedPreferences, bleClient, btDeviceName, btDeviceAddress, address, name)
            },
            {},
            { forgetBluetoothDevice(bleClient, sharedPreferences, btDeviceName, btDeviceAddress) },
            { command -> sendSppCommand(coroutineScope, sppClient, command) },
            { showDeviceSettings.value = false },
            {
                openHostInfo(showDeviceSettings, showHostInfo, coroutineScope, context, deviceController, isVideoViewShown)
            },
            { openBluetoothDevice(bleClient, showDeviceSettings, showBluetoothDevice) },
            {
                startProvisioning(
                    deviceProvisioner, coroutineScope, showDeviceSettings, btDeviceName, context,
                    autoConnectRequested, isKeystone, serverHost, serverPort, controlPort, connectionMode
                )
            },
            { scanBluetoothDevices(coroutineScope, bleClient, context) },
            {
                openCloudLogin(
                    coroutineScope, bleClient, context, cloudClient, cloudLoggedIn, cloudError, showCloudLogin
                )
            },
            { a, b, c, d, e, f, g ->
                saveDeviceSettings(
                    sharedPreferences, serverHost, isKeystone, serverPort, controlPort, maxFps, displayMode,
                    deviceType, connectionMode, resolution, a, b, c, d, e, f, g
                )
            }
        )
    }

    if (showBluetoothDevice.value) {
        BluetoothDeviceDialog(btDeviceAddress.value, btDeviceName.value) {
            connectSavedDevice(showBluetoothDevice, connectionMode, btDeviceAddress, bleClient, btDeviceName)
        }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        AppTheme(null) {
            MainContent(
                startProjection, isVideoViewShown, connectionMode, resolution, density, onPlayerReady,
                offsetX, offsetY, bitrate, captureSize, displayMode, connectionStats, serverHost, serverPort,
                controlPort, maxFps, deviceType, connectError, connectionState, context,
                locationPermissionLauncher, showNetworkSettings, locationPermissionGranted, cloudClient,
                connectionManager, coroutineScope, cloudLoggedIn, cloudPassword, cloudLoginFailed, cloudLoggingIn,
                showCloudLogin, btDeviceName, bleState, bleClient, btDeviceAddress, usbState, usbConnection,
                deviceController, uploadPicker, imagePicker, synthesisFile, synthesisRunning, synthesisProgress,
                synthesisTarget, showSynthesisDialog, isUploading, uploadProgress, showDeviceSettings,
                showLivePreview, showControllerReset, showFileList, fileSide, voiceSending, recordingPath,
                videoPath, videoDuration, recordingDuration, recordingStopped, recordingError, recordingReady,
                recordPermissionGranted, voicePlaying, isRecording, voiceUploading, showVoiceDialog,
                showControllerOffset, showControllerTest, showControllerLog, showControllerInfo,
                showControllerStatus, showControllerInput, filePicker, hasSavedDevice
            )
        }

        if (showVoiceDialog.value) {
            // Remembered inside the conditional, so the name resets to empty each time the voice
            // dialog is reopened.
            val voiceName = remember { mutableStateOf("") }
            Dialog(
                onDismissRequest = { showVoiceDialog.value = false },
                properties = DialogProperties(usePlatformDefaultWidth = false)
            ) {
                VoiceDialogContent(
                    voiceName, voiceUploading, showVoiceDialog, voiceSending, recordingPath, videoPath,
                    videoDuration, recordingDuration, recordingStopped, recordingError, recordingReady,
                    recordPermissionGranted, voicePlaying, isRecording
                )
            }
        }

        if (isRecording.value) {
            RecordingDialog(
                recordingPath.value,
                if (isVideoRecording.value) videoPath.value else null,
                recordPermissionGranted.value,
                voicePlaying.value,
                recordingStopped.value,
                recordingReady.value,
                recordingDuration.value,
                if (isVideoRecording.value) videoDuration.value else null,
                isVideoRecording.value,
                { isVideoRecording.value = it },
                recordingQuality.value,
                { recordingQuality.value = it },
                startRecording,
                {
                    stopRecording(
                        coroutineScope, isVideoRecording, videoPath, recordingPath, recordingReady,
                        deviceController, recordingError, recordingStopped
                    )
                },
                {
                    // Hands over from the recording dialog to the upload dialog. Clearing
                    // recordingReady first keeps the recording dialog from offering the upload
                    // again.
                    recordingReady.value = false
                    showVoiceUpload.value = true
                },
                {
                    playRecording(coroutineScope, isVideoRecording, videoPath, recordingPath, recordingReady, context)
                },
                {
                    cancelRecording(
                        coroutineScope, recordingReady, recordingError, recordingPath, videoPath, isRecording,
                        recordingStopped, recordingDuration, deviceController
                    )
                }
            )
        }

        // Needs a recording path before an upload can be offered.
        if (showVoiceUpload.value && recordingPath.value != null) {
            // Video recordings take their source from videoPath. The dialog still requires
            // recordingPath to be non-null even in video mode.
            val sourcePath = if (isVideoRecording.value) videoPath.value else recordingPath.value
            // Takes the text after the last dot. If there is no dot, or no path at all, it falls
            // back to "jpg".
            val extension = if (sourcePath != null) sourcePath.substringAfterLast('.', "jpg") else "jpg"
            // The name is rebuilt on each recomposition from the current second. For example,
            // audio "/r/a.m4a" at 1700000000999 ms gives "voice_1700000000.m4a", and video always
            // ends in ".mp4".
            val fileName = if (isVideoRecording.value) {
                "voice_${System.currentTimeMillis() / 1000}.mp4"
            } else {
                "voice_${System.currentTimeMillis() / 1000}.$extension"
            }
            TransferProgressDialog(
                fileName = fileName,
                isTransferring = voiceUploadRunning.value,
                progress = voiceUploadProgress.floatValue,
                sentBytes = voiceUploadedBytes.value,
                totalBytes = voiceUploadTotalBytes.value,
                onDismiss = {
                    voiceUploadRunning.value = false
                    showVoiceUpload.value = false
                },
                onStart = { option ->
                    uploadRecording(
                        sourcePath, coroutineScope, voiceUploadRunning, voiceUploadProgress, voiceUploadedBytes,
                        voiceUploadTotalBytes, deviceController, recordingError, voiceRemarkKey, showVoiceUpload,
                        showVoiceRemark, option
                    )
                }
            )
        }

        if (showVoiceRemark.value && voiceRemarkKey.value.isNotEmpty()) {
            // Remembered without keys, so one stable lambda is reused for both dismiss and save.
            // It only captures state holders, which never change identity.
            val closeVoiceRemark: () -> Unit = remember {
                {
                    closeVoiceRemark(
                        voiceRemarkKey, showVoiceRemark, isRecording, recordingStopped, recordingError,
                        recordingDuration, recordingPath, videoPath
                    )
                }
            }
            RemarkEditDialog(
                voiceRemarkKey.value,
                remarks.value[voiceRemarkKey.value] ?: "",
                { closeVoiceRemark() },
                { remark ->
                    sharedPreferences.edit().putString("remark_" + voiceRemarkKey.value, remark).apply()
                    remarks.value = remarks.value + (voiceRemarkKey.value to remark)
                    closeVoiceRemark()
                }
            )
        }

        if (showLivePreview.value) {
            LivePreviewDialog(
                deviceController,
                livePreviewPaused.value,
                livePreviewScale.floatValue,
                if (deviceType.value == "025") 100L else 33L,
                {
                    // Closing also clears the pause, so the next preview starts running.
                    livePreviewPaused.value = false
                    showLivePreview.value = false
                },
                { livePreviewPaused.value = !livePreviewPaused.value },
                { a, b, c ->
                    updateLivePreview(
                        coroutineScope, deviceController, livePreviewPaused, livePreviewScale, showLivePreview, a, b, c
                    )
                }
            )
        }

        if (showHostInfo.value) {
            HostInfoDialog(
                serverHost.value,
                { value -> fetchHostSetting(deviceController, value) },
                { queryHostInfo(deviceController) },
                { showHostInfo.value = false }
            )
        }

        if (showControllerLog.value) {
            ControllerLogDialog(deviceController) { showControllerLog.value = false }
        }

        if (showControllerReset.value) {
            ControllerResetDialog(deviceController) { showControllerReset.value = false }
        }

        UpdatePrompt(null)
    }
}
