package app.ui

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import java.io.File

/**
 * The text step of video with text: the first commit's editor (TextEditorContent, in its panel) over
 * the picked video's first frame. The user types the text, taps or drags on the frame to place it
 * and sets its size; [onSend] gets the text, its position (fractions of the frame) and its size.
 */
@Composable
fun ImageSendDialog(
    name: String,
    bitmap: Bitmap?,
    sending: Boolean,
    progress: Float,
    onDismiss: () -> Unit,
    onSend: (String, Float, Float, Float) -> Unit,
) {
    val positionX = remember { o1.SnapshotState(mutableStateOf(0.5f)) }
    val positionY = remember { o1.SnapshotState(mutableStateOf(0.5f)) }
    val positionChosen = remember { o1.SnapshotState(mutableStateOf(false)) }
    val text = remember { o1.SnapshotState(mutableStateOf("")) }
    val fontSize = remember { o1.SnapshotState(mutableStateOf(24f)) }
    Dialog(onDismissRequest = { if (!sending) onDismiss() }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        TextEditorContent(
            name, sending, positionX, positionY, positionChosen, bitmap, text, fontSize, progress,
            kb.a_2 { onDismiss(); xa.m_2.a },
            kb.g_2 { t, x, y, size -> onSend(t as String, x as Float, y as Float, size as Float); xa.m_2.a },
            1
        ).h(o1.p_2.of(currentComposer), 0)
    }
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
