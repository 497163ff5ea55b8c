/*
 * Turns user text or a video into something a projection device can show, choosing the transfer
 * route from the connection type and the model. BluetoothRawUploadTask handles text: Bluetooth
 * with model 025 goes to projectArtwork, other Bluetooth models get a plain text command, and
 * every other connection renders an image, converts it to RAW, uploads it and then sends a play
 * command. RawVideoUploadTask either sends the source video as it is or converts it to RAW first.
 * It keeps the converted file in convertedFile so a later run can reuse it. Both run as suspend
 * lambdas against a coroutine scope and report results through toasts or shared state.
 */
package app.projection

import android.content.Context
import android.net.Uri
import android.util.Log
import app.arttext.ToastUtil
import app.arttext.convertRawFile
import app.arttext.sizeLimitFor
import app.arttext.projectArtwork
import app.arttext.renderTextImage
import app.client.RawConversionTask
import app.device.DeviceTransport
import app.device.DeviceProvisioner
import app.device.SppClient
import app.state.MutableState
import app.ui.ExportParams
import app.ui.ImageParams
import app.ui.ScaleParams
import app.ui.SizeParams
import app.ui.TextLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The MutableState arguments are read inside invoke, so their values at call time decide the
 * route, not their values at construction.
 */
class BluetoothRawUploadTask(
    private val text: String,
    private val imageParams: ImageParams,
    private val adjustParams: ScaleParams,
    private val textLayout: TextLayout,
    private val deviceSize: SizeParams,
    private val exportParams: ExportParams,
    private val transport: DeviceTransport,
    private val context: Context,
    private val connectionType: MutableState<String>,
    private val modelName: MutableState<String>,
    private val bluetoothService: SppClient,
    private val deviceAddress: MutableState<String?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The model is checked only together with Bluetooth, so a non-Bluetooth 025 falls
            // through to the render-and-upload branch below.
            if (connectionType.value == "bluetooth" && modelName.value == "025") {
                projectArtwork(
                    context, bluetoothService, transport, modelName, connectionType, deviceAddress, text, imageParams,
                    adjustParams.scale, textLayout.fontName, textLayout.fontFile, deviceSize.count, exportParams
                )
            } else if (connectionType.value == "bluetooth") {
                // The text is appended directly after the fixed command prefix, and the boolean
                // from sendCommand only decides which toast appears.
                val sent = transport.sendCommand("F_TEXT__#INF#$text")
                ToastUtil.show(if (sent) "文字投影已发送" else "发送失败", 6, false)
            } else {
                // Keeps the last five digits of the current millis, so the suffix lies in
                // 0..99999; for example, 1234567890123 gives 90123.
                val suffix = System.currentTimeMillis() % 100000
                val is025 = modelName.value == "025"
                // For 025 the scale is multiplied before rendering, so a scale of 1.0 becomes
                // 4.3636365 on a 640x480 canvas, while other models keep the scale on a 370x110
                // canvas.
                val adjScale = if (is025) adjustParams.scale * 4.3636365f else adjustParams.scale
                val outW = if (is025) 640 else 370
                val outH = if (is025) 480 else 110
                val inputFile = renderTextImage(
                    context, text, imageParams,
                    adjScale,
                    textLayout.fontName, textLayout.fontFile, deviceSize.count, exportParams,
                    outW, outH
                )
                // The trailing lambda is empty, so conversion progress is not reported. A null
                // result ends the task after a toast.
                val rawResult = convertRawFile(context, modelName, inputFile, "_art_$suffix.png") { }
                if (rawResult == null) {
                    ToastUtil.show("RAW 转换失败", 4, true)
                    return
                }
                val (rawFile, rawName) = rawResult
                // Set by onError during uploadFile and read only when the upload reports failure,
                // with a generic message as fallback.
                var uploadError: String? = null
                val uploaded = transport.uploadFile(rawFile.absolutePath, rawName, onError = { uploadError = it })
                // The local RAW file is deleted right after the upload attempt, whether or not it
                // succeeded.
                rawFile.delete()
                if (!uploaded) {
                    ToastUtil.show(uploadError ?: "上传失败", 4, true)
                    return
                }
                // Runs only after a successful upload and names the uploaded file by rawName on
                // the "front" target.
                val played = transport.play("front", rawName)
                ToastUtil.show(if (played) "文字已投影" else "播放命令失败", 6, false)
            }
        } catch (e: Exception) {
            // Exceptions from all three routes, including projectArtwork, end here as a toast with
            // the message, and nothing is rethrown.
            ToastUtil.show("发送失败: ${e.message}", 6, false)
        }
    }
}

/**
 * Uploads a video, converting it to RAW first when needsConversion is set. 025 goes through
 * uploader's hotspot channel to the device named deviceName, other models through sppClient to
 * deviceAddress. The conversion gives up when cancelled holds true.
 */
class RawVideoUploadTask(
    private val context: Context,
    private val uploader: DeviceProvisioner,
    private val remoteName: String,
    private val sppClient: SppClient,
    private val deviceAddress: String,
    private val needsConversion: MutableState<in Boolean>,
    private val convertedFile: MutableState<in File?>,
    private val converting: MutableState<in Boolean>,
    private val progress: MutableState<in Float>,
    private val sourceUri: MutableState<in Uri?>,
    private val rawFormat: MutableState<*>,
    private val cancelled: MutableState<*>,
    private val uploading: MutableState<in Boolean>,
    private val modelName: MutableState<*>,
    private val deviceName: MutableState<*>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The casts require needsConversion to hold a Boolean and, on this direct path, sourceUri
        // to be non-null, or the call throws; the source Uri is sent unconverted.
        if (!(needsConversion.value as Boolean)) {
            if (modelName.value == "025") {
                val uri = sourceUri.value as Uri
                val host = deviceName.value as String
                // The 025 hotspot send runs on the IO dispatcher with deviceName as host, while
                // the SPP send below runs on the caller's dispatcher.
                withContext(Dispatchers.IO) { sendFileOverHotspot(uploader, host, remoteName, uri) }
                return
            }
            sppClient.sendFile(deviceAddress, sourceUri.value as Uri, remoteName)
            return
        }
        var rawFile = convertedFile.value as File?
        // Reuse an already converted file if it is still on disk
        if (rawFile == null || !rawFile.exists()) {
            // Raises the converting flag and resets progress before work starts, so observers see
            // a fresh conversion.
            converting.value = true
            progress.value = 0f
            rawFile = try {
                val uri = sourceUri.value as Uri
                val format = rawFormat.value as String
                withContext(Dispatchers.IO) {
                    // The cancel lambda rereads cancelled on each call, so setting it to true
                    // mid-conversion can stop the work. Progress values are written straight into
                    // progress, and a null result means no file was produced.
                    RawConversionTask(context, { cancelled.value == true }, { it: Float -> progress.value = it }, uri, format, 2).invoke(this) as File?
                }
            } catch (e: Exception) {
                Log.e("BT_UPLOAD", "RAW conversion failed", e)
                ToastUtil.show("RAW 转换失败: ${e.message}", 4, true)
                null
            } finally {
                // Cleared after success, a null result and an exception alike.
                converting.value = false
            }
            // On failure the uploading flag and sourceUri are both cleared, so the caller must
            // choose the source again.
            if (rawFile == null) {
                uploading.value = false
                sourceUri.value = null
                return
            }
            // Caching the file lets a retry skip conversion as long as the file still exists.
            convertedFile.value = rawFile
        }
        // A file over the limit is deleted and the cache is cleared instead of sending it. With a
        // 52428800-byte limit the message shows 50 via integer division, and a 62914560-byte file
        // shows 60.0.
        val limit = sizeLimitFor(modelName)
        if (rawFile.length() > limit) {
            val sizeMb = String.format("%.1f", rawFile.length() / 1024f / 1024f)
            ToastUtil.show("转换后 RAW ${sizeMb}MB 超过 ${limit / 1024 / 1024}MB 限制，请换更短的素材", 4, true)
            rawFile.delete()
            convertedFile.value = null
        } else if (modelName.value == "025") {
            // Both routes send a file Uri for the local RAW, which stays on disk and in
            // convertedFile after sending.
            val uri = Uri.fromFile(rawFile)
            val host = deviceName.value as String
            withContext(Dispatchers.IO) { sendFileOverHotspot(uploader, host, remoteName, uri) }
        } else {
            val uri = Uri.fromFile(rawFile)
            sppClient.sendFile(deviceAddress, uri, remoteName)
        }
    }
}
