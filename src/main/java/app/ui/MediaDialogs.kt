package app.ui

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import java.io.File

/**
 * Sends a picked image: [onSend] gets the device file name, the screen ("front", "left", "right"),
 * whether to play it after the upload and whether to preview it in the player.
 */
@Composable
fun ImageSendDialog(
    name: String,
    bitmap: Bitmap?,
    sending: Boolean,
    progress: Float,
    onDismiss: () -> Unit,
    onSend: (String, String, Boolean, Boolean) -> Unit,
) {
    val fileName = remember(name) { mutableStateOf(name) }
    val screen = remember { mutableStateOf("front") }
    val play = remember { mutableStateOf(true) }
    val preview = remember { mutableStateOf(false) }
    AlertDialog(
        onDismissRequest = { if (!sending) onDismiss() },
        confirmButton = {
            TextButton(onClick = { onSend(fileName.value.trim(), screen.value, play.value, preview.value) },
                enabled = !sending && bitmap != null && fileName.value.isNotBlank()) { Text("上传") }
        },
        dismissButton = { TextButton(onClick = onDismiss, enabled = !sending) { Text("取消") } },
        title = { Text("发送图片") },
        text = {
            Column {
                Text(if (bitmap != null) "${bitmap.width}x${bitmap.height}" else "加载中...")
                OutlinedTextField(fileName.value, { fileName.value = it }, label = { Text("文件名") })
                Row {
                    for ((key, label) in listOf("front" to "前", "left" to "左", "right" to "右")) {
                        TextButton(onClick = { screen.value = key }) { Text(if (screen.value == key) "[$label]" else label) }
                    }
                }
                Row { Text("上传后播放"); Switch(play.value, { play.value = it }) }
                Row { Text("预览"); Switch(preview.value, { preview.value = it }) }
                if (sending) {
                    LinearProgressIndicator({ progress })
                    Text("${(progress * 100).toInt()}%")
                }
            }
        },
    )
}

/** The voice panel: name the recording, start it (the recording dialog takes over), and its state. */
@Composable
fun VoiceDialogContent(
    voiceName: MutableState<String>,
    voiceUploading: MutableState<Boolean>,
    showVoiceDialog: MutableState<Boolean>,
    voiceSending: MutableState<Boolean>,
    recordingPath: MutableState<String?>,
    videoPath: MutableState<String?>,
    videoDuration: MutableState<String?>,
    recordingDuration: MutableState<String?>,
    recordingStopped: MutableState<Boolean>,
    recordingError: MutableState<String?>,
    recordingReady: MutableState<Boolean>,
    recordPermissionGranted: MutableState<Boolean>,
    voicePlaying: MutableState<Boolean>,
    isRecording: MutableState<Boolean>,
) {
    val busy = voiceUploading.value || voiceSending.value
    Column {
        Text("语音")
        OutlinedTextField(voiceName.value, { voiceName.value = it }, label = { Text("名称") })
        recordingError.value?.let { Text(it) }
        if (!recordPermissionGranted.value) Text("需要录音权限")
        recordingDuration.value?.let { Text("录音时长: $it") }
        videoDuration.value?.let { Text("视频时长: $it") }
        if (recordingStopped.value) (videoPath.value ?: recordingPath.value)?.let { Text(File(it).name) }
        if (voicePlaying.value) Text("播放中")
        if (busy) Text("上传中...")
        Row {
            TextButton(onClick = {
                recordingError.value = null
                recordingReady.value = false
                isRecording.value = true
                showVoiceDialog.value = false
            }, enabled = !busy && !isRecording.value) { Text("开始录音") }
            TextButton(onClick = { showVoiceDialog.value = false }, enabled = !busy) { Text("关闭") }
        }
    }
}
