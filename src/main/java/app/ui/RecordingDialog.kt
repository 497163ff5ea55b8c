package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import java.io.File

/**
 * The recording dialog: audio or video mode, the video length (4, 8 or 12 s, as
 * VideoRecordPanel.DurationSelector offers), record / stop, then play, upload or discard. The same
 * seventeen parameters in the same order as VideoRecordPanel.RecordingScreen, which stays excluded.
 */
@Composable
fun RecordingDialog(
    recordingPath: String?,
    videoPath: String?,
    permissionGranted: Boolean,
    playing: Boolean,
    stopped: Boolean,
    ready: Boolean,
    duration: String?,
    videoDuration: String?,
    videoMode: Boolean,
    onModeChange: (Boolean) -> Unit,
    videoSeconds: Int,
    onVideoSecondsChange: (Int) -> Unit,
    onStart: () -> Unit,
    onStop: () -> Unit,
    onUpload: () -> Unit,
    onPlay: () -> Unit,
    onCancel: () -> Unit,
) {
    // Recording runs from start until the recorder reports it stopped.
    val recording = recordingPath != null && !stopped
    AlertDialog(
        onDismissRequest = onCancel,
        confirmButton = {
            if (ready) TextButton(onClick = onUpload) { Text("上传") }
        },
        dismissButton = { TextButton(onClick = onCancel) { Text("取消") } },
        title = { Text(if (videoMode) "录制视频" else "录音") },
        text = {
            Column {
                Row {
                    TextButton(onClick = { onModeChange(false) }, enabled = !recording) { Text(if (!videoMode) "[音频]" else "音频") }
                    TextButton(onClick = { onModeChange(true) }, enabled = !recording) { Text(if (videoMode) "[视频]" else "视频") }
                }
                if (videoMode) {
                    Row {
                        for (seconds in listOf(4, 8, 12)) {
                            TextButton(onClick = { onVideoSecondsChange(seconds) }, enabled = !recording) {
                                Text(if (seconds == videoSeconds) "[${seconds}秒]" else "${seconds}秒")
                            }
                        }
                    }
                }
                if (!permissionGranted) Text("需要录音权限")
                (if (videoMode) videoDuration else duration)?.let { Text("时长: $it") }
                (videoPath ?: recordingPath)?.let { if (stopped) Text(File(it).name) }
                Row {
                    if (recording) {
                        TextButton(onClick = onStop) { Text("停止") }
                    } else {
                        TextButton(onClick = onStart) { Text("开始") }
                    }
                    if (ready) TextButton(onClick = onPlay) { Text(if (playing) "播放中" else "播放") }
                }
            }
        },
    )
}
