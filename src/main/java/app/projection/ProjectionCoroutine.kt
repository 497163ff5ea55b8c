/*
 * Drives device projection from UI coroutines: each suspend method writes progress and outcome
 * into the caller's Compose MutableState holders and reports results with toasts. Both upload
 * paths send a local media file through the transport under a derived target name, then ask it to
 * play that name on "front", but only after a successful upload. connectWifi rewrites the stored
 * connection settings only when joining the hotspot succeeds. detectGestures runs the gesture
 * handler inside the input wait and turns cancellation into a GestureCancelled message.
 */
package app.projection

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import app.arttext.ToastUtil
import app.arttext.awaitInput
import app.device.DeviceNetwork
import app.device.DeviceTransport
import app.device.KeystoneClient
import app.gesture.GestureCancelled
import app.gesture.GestureHandler
import app.gesture.GestureNode
import app.gesture.handleGesture
import app.input.InputScope
import app.platform.GestureConfig
import app.tracking.GestureFilter
import app.tracking.MotionTracker
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class ProjectionCoroutine(
    private val context: Context,
    // Null where only connectWifi runs (CloudLoginAction: 接入热点).
    private val repository: DeviceTransport?,
) {
    /**
     * Shared failure toast text shown by both upload paths when play returns false.
     */
    private val failedText = String(intArrayOf(
        0x64AD, 0x653E, 0x547D, 0x4EE4, 0x53D1, 0x9001, 0x5931, 0x8D25
    ), 0, 8)

    suspend fun uploadAndProject(
        videoName: MutableState<String>,
        isUploading: MutableState<Boolean>,
        uploadProgress: MutableState<Float>,
        rawImagePath: MutableState<String?>,
        isProcessing: MutableState<Boolean>
    ) {
        try {
            val sourceName = videoName.value
            // Strips only the last extension: "clip.mov" becomes "clip_text.mp4", "a.b.mov"
            // becomes "a.b_text.mp4", and a name with no dot, like "clip", becomes
            // "clip_text.mp4".
            val dotIndex = sourceName.lastIndexOf('.')
            val baseName = if (dotIndex != -1) sourceName.substring(0, dotIndex) else sourceName
            val textVideoName = baseName + "_text.mp4"

            isUploading.value = true
            uploadProgress.value = 0f
            ToastUtil.show("正在上传...", 6, false)

            var errorMessage: String? = null
            // A null path or null repository throws here, and the catch below shows the failure
            // toast.
            val mediaPath = rawImagePath.value!!
            // The error callback only stores the message, which is shown after upload returns
            // false.
            val ok = repository!!.upload(mediaPath, textVideoName, { p ->
                uploadProgress.value = p
            }, { message ->
                errorMessage = message
            })
            // Cleared before play so the upload indicator stops even when play fails.
            isUploading.value = false
            if (ok) {
                val started = repository!!.play("front", textVideoName)
                if (started) {
                    ToastUtil.show("投影已启动: " + textVideoName, 4, false)
                } else {
                    ToastUtil.show(failedText, 4, true)
                }
            } else {
                ToastUtil.show(errorMessage ?: "上传失败", 4, true)
            }
        } catch (e: Exception) {
            isUploading.value = false
            ToastUtil.show("上传失败: " + e.message, 4, true)
        }
        // Runs after success, failure or any caught Exception, so the caller's processing flag and
        // selected path are reset every time.
        isProcessing.value = false
        rawImagePath.value = null
    }

    suspend fun connectWifi(
        ssid: String,
        isConnected: MutableState<Boolean>,
        isUsbState: MutableState<Boolean>,
        hostState: MutableState<String>,
        controlPortState: MutableState<Int>,
        dataPortState: MutableState<Int>,
        transportState: MutableState<String>
    ) {
        // On failure every state holder keeps its previous value.
        val connected = KeystoneClient.connectDeviceWifi(context, ssid)
        if (connected) {
            isConnected.value = true
            isUsbState.value = false
            // Switch the control channel to the device hotspot's address (setting hotspot_host)
            hostState.value = DeviceNetwork.hotspotHost
            // Control and data ports are fixed here and written together with the host and
            // transport, so the connection settings stay consistent.
            controlPortState.value = 2345
            dataPortState.value = 2346
            transportState.value = "wifi"
            ToastUtil.show("已连上 " + ssid + "，控制通道切到 IP " + DeviceNetwork.hotspotHost, 6, false)
        } else {
            ToastUtil.show("连接取消或超时，请重试", 4, true)
        }
    }

    suspend fun sendVoicePreview(
        mediaPath: String,
        isVideo: MutableState<Boolean>,
        previewTarget: MutableState<String?>,
        isProjecting: MutableState<Boolean>,
        isSending: MutableState<Boolean>
    ) {
        try {
            ToastUtil.show("正在上传...", 6, false)

            // Takes the text after the last dot, so "a/b.png" gives "png", and a path with no dot
            // falls back to "jpg".
            val ext = mediaPath.substringAfterLast('.', "jpg")
            var errorMessage: String? = null
            // Videos always upload as mp4 whatever their source extension, while images keep
            // theirs.
            val playbackTarget = if (isVideo.value) "voice_preview.mp4" else "voice_preview.$ext"
            val ok = repository!!.upload(mediaPath, playbackTarget, onError = { message ->
                errorMessage = message
            })
            if (!ok) {
                ToastUtil.show(
                    errorMessage ?: if (isVideo.value) "视频上传失败" else "图片上传失败",
                    4, true
                )
                // Returning here still runs the finally block, so isSending is cleared.
                return
            }
            // Recorded before play, so the target name is kept even if play fails.
            previewTarget.value = playbackTarget
            val started = repository!!.play("front", playbackTarget)
            if (started) {
                isProjecting.value = true
                ToastUtil.show("投影已启动", 6, false)
            } else {
                ToastUtil.show(failedText, 4, true)
            }
        } catch (e: Exception) {
            ToastUtil.show("投影失败: " + e.message, 4, true)
            // Logged in addition to the toast so the stack trace is kept.
            Log.e("MainActivity", "Project failed: ${e.message}", e)
        } finally {
            isSending.value = false
        }
    }

    /**
     * An extension on CoroutineScope, so isActive below checks the caller's scope rather than the
     * cancelled wait.
     */
    suspend fun CoroutineScope.detectGestures(
        node: GestureNode,
        inputScope: InputScope,
        config: GestureConfig,
        tracker: MotionTracker,
        startHandler: GestureHandler,
        stopHandler: GestureHandler,
        filter: GestureFilter
    ) {
        try {
            val state = node.state
            awaitInput(inputScope) {
                handleGesture(stopHandler, state, config, filter, startHandler, tracker)
            }
        } catch (e: CancellationException) {
            // Report the cancellation; rethrow only when this scope itself was cancelled
            node.channel?.trySend(GestureCancelled)
            if (!isActive) throw e
        }
    }
}
