package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The recording dialog: audio or video mode, the video length, record / stop, then the result's
 * actions; VideoRecordPanel.RecordingScreen draws it.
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
    // The first commit's own screen (VideoRecordPanel.RecordingScreen) takes the same seventeen
    // arguments in this order.
    VideoRecordPanel.RecordingScreen(
        recordingPath, videoPath, permissionGranted, playing, stopped, ready, duration, videoDuration, videoMode,
        kb.c_2 { onModeChange(it as Boolean) }, videoSeconds, kb.c_2 { onVideoSecondsChange((it as Number).toInt()) },
        kb.a_2 { onStart() }, kb.a_2 { onStop() }, kb.a_2 { onUpload() }, kb.a_2 { onPlay() }, kb.a_2 { onCancel() },
        o1.p_2.of(currentComposer), 0,
    )
}
