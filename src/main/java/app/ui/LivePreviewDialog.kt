package app.ui

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import app.device.DeviceTransport
import kotlinx.coroutines.delay

/**
 * The live preview of what the device shows. While not [paused] it refreshes every [intervalMs]
 * (100 ms for 025, else 33 ms) through [onUpdate] (dx, dy, scale); dragging the preview moves it
 * and the slider scales it, through the same call.
 */
@Composable
fun LivePreviewDialog(
    controller: DeviceTransport,
    paused: Boolean,
    scale: Float,
    intervalMs: Long,
    onDismiss: () -> Unit,
    onTogglePause: () -> Unit,
    onUpdate: (Float, Float, Float) -> Unit,
) {
    LaunchedEffect(controller, paused, intervalMs) {
        while (!paused) {
            onUpdate(0f, 0f, scale)
            delay(intervalMs)
        }
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text("关闭") } },
        dismissButton = { TextButton(onClick = onTogglePause) { Text(if (paused) "继续" else "暂停") } },
        title = { Text("实时预览") },
        text = {
            Column {
                Box(
                    Modifier.fillMaxWidth().height(200.dp).pointerInput(controller) {
                        detectDragGestures { _, drag -> onUpdate(drag.x, drag.y, scale) }
                    }
                )
                Text("缩放: ${(scale * 100).toInt()}%")
                Slider(scale, { onUpdate(0f, 0f, it) }, valueRange = 0f..2f)
            }
        },
    )
}
