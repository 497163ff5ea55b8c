/*
 * Collects finger strokes on a 200 dp pad into a state list. Tapping 投影 turns the strokes into a
 * video through SaveHandwriteJob, then sends that file to the device and plays it on the front
 * screen. The status line is rewritten at each stage. The last video's path stays in state so
 * 保存到相册 can hand it to SaveMediaTask.
 */
package app.ui

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.device.DeviceTransport
import app.projection.SaveHandwriteJob
import app.projection.SaveMediaTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/**
 * 手绘画布: strokes drawn on the pad (points as fractions of the pad, timed) are encoded to an MP4
 * (SaveHandwriteJob mode 1 → EncodeVideoJob), uploaded and played on the front screen; the last
 * video can be saved to the gallery (SaveMediaTask).
 */
@Composable
fun HandwriteDialog(controller: DeviceTransport, onDismiss: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Each inner list is one stroke. The outer list is replaced by a new one on every change,
    // while the last stroke's list is extended in place.
    val strokes = remember { mutableStateOf(ArrayList<ArrayList<TimedPoint>>()) }
    val status = remember { mutableStateOf("在绿框内书写") }
    val video = remember { mutableStateOf<String?>(null) }
    // SaveHandwriteJob hands this value to the encoder as its quality.
    val quality = remember { mutableFloatStateOf(1f) }
    // pending, job and handwriteMode are only handed to SaveHandwriteJob. This dialog itself only
    // sets pending to true before each run.
    val pending = remember { mutableStateOf<Any?>(false) }
    val job = remember { mutableStateOf<Any?>(null) }
    val handwriteMode = remember { mutableStateOf<Any?>(true) }
    // Makes a shallow copy of the stroke list and opens a new stroke on a drag start or when none
    // exists yet. It then appends the point, clamped to 0..1, with the current wall-clock time. A
    // drag past the pad's edge is still recorded: x = 250 on a 200-px-wide pad gives 1.25, which
    // is stored as 1.0.
    fun addPoint(x: Float, y: Float, newStroke: Boolean) {
        val next = ArrayList(strokes.value)
        if (newStroke || next.isEmpty()) next.add(ArrayList())
        next.last().add(TimedPoint(x.coerceIn(0f, 1f), y.coerceIn(0f, 1f), System.currentTimeMillis()))
        strokes.value = next
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("手绘画布") },
        text = {
            Column {
                Text(status.value)
                Box(
                    Modifier.fillMaxWidth().height(200.dp).pointerInput(Unit) {
                        // Positions are divided by the pad's pixel size, so points are kept as
                        // fractions. A drag start always begins a new stroke, and later moves
                        // extend it.
                        detectDragGestures(
                            onDragStart = { addPoint(it.x / size.width, it.y / size.height, true) },
                        ) { change, _ -> addPoint(change.position.x / size.width, change.position.y / size.height, false) }
                    }
                )
                Text("笔画: ${strokes.value.size}")
                // Clearing swaps in an empty list but keeps the last video path, so 保存到相册 still
                // works afterwards.
                TextButton(onClick = { strokes.value = ArrayList() }) { Text("清除") }
                // Does nothing until a video exists. The save runs on the IO dispatcher and names
                // the gallery file after the video's file name.
                TextButton(onClick = {
                    val path = video.value ?: return@TextButton
                    scope.launch(Dispatchers.IO, block = SaveMediaTask(path, context, true, File(path).name, null) as suspend CoroutineScope.() -> Unit)
                }) { Text("保存到相册") }
            }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("关闭") } },
        confirmButton = {
            TextButton(onClick = {
                pending.value = true
                status.value = "生成中..."
                scope.launch {
                    // The first callback gets the encoded file's path and name. It keeps the path
                    // for 保存到相册 and starts the upload in its own coroutine. The other callback
                    // only reports 生成失败.
                    SaveHandwriteJob(
                        context, strokes.value, controller,
                        { path, _, name ->
                            video.value = path
                            scope.launch {
                                status.value = "上传中..."
                                // Because of &&, play is requested only after saveFile succeeds. A
                                // false from either call shows 发送失败.
                                val sent = controller.saveFile(path, name, null) && controller.play("front", name)
                                status.value = if (sent) "投影中" else "发送失败"
                            }
                        },
                        "handwrite.mp4", { status.value = "生成失败" }, quality, pending, job, handwriteMode, null,
                    ).invoke(this)
                }
            }) { Text("投影") }
        },
    )
}
