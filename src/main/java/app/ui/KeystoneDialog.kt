package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.projection.ProjectionAction
import app.projection.handleDragGestures
import kotlinx.coroutines.launch

/**
 * 投影校正 (keystone) of the device at [host]: KS_ENTER and KS_GET__ on opening (KsModeLoader),
 * dragging a corner on the pad sends KS_SET__ (handleDragGestures), 重置 sends KS_RESET,
 * 保存校正 sends KS_SAVE_ and keeps the corners in prefs "keystone" (ProjectionAction 4), closing
 * sends KS_EXIT_ (KsExitSaver 0).
 */
@Composable
fun KeystoneDialog(host: String, onDismiss: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val corners = remember { mutableStateOf<Any?>(defaultCornerPoints()) }
    val draggedIndex = remember { mutableIntStateOf(-1) }
    val dragX = remember { mutableFloatStateOf(0f) }
    val dragY = remember { mutableFloatStateOf(0f) }
    val dragStart = remember { mutableLongStateOf(0L) }
    val saved = remember { mutableStateOf<Any?>(false) }
    // No stand-in answer: every command goes to the device.
    val device = remember { kb.e_2 { _, _ -> null } }
    @Suppress("UNCHECKED_CAST")
    val send = device as suspend (String) -> Any?
    LaunchedEffect(host) { KsModeLoader(host, send, corners, 0).invoke(this) }
    // The dialog closes once KS_EXIT_ is sent: closing first would cancel the dialog's scope, and the send with it.
    val close = {
        scope.launch {
            try { KsExitSaver(host, send, 0).invoke(this) } finally { onDismiss() }
        }
        Unit
    }
    AlertDialog(
        onDismissRequest = close,
        confirmButton = { TextButton(onClick = close) { Text("关闭") } },
        dismissButton = {
            TextButton(onClick = {
                // The saver reads the corners in the geometry form it stores.
                val points = (corners.value as List<*>).map { if (it is g2.c_2) it else g2.c_2((it as Offset).packedValue) }
                ProjectionAction(ub.w.of(scope), context, host, device, o1.SnapshotState(mutableStateOf<Any?>(points)), o1.SnapshotState(saved)).b()
            }) { Text("保存校正") }
        },
        title = { Text("投影校正") },
        text = {
            Column {
                val points = (corners.value as List<*>).map { if (it is g2.c_2) Offset(it.a) else it as Offset }
                Text(points.joinToString("  ") { "(${it.x}, ${it.y})" })
                Box(
                    Modifier.fillMaxWidth().height(200.dp).pointerInput(host) {
                        handleDragGestures(this, corners, draggedIndex, dragX, dragY, scope, host, device, dragStart)
                    }
                )
                TextButton(onClick = { scope.launch { KsModeLoader(host, send, corners, 1).invoke(this) } }) { Text("重置") }
            }
        },
    )
}
