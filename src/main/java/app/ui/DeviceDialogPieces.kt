package app.ui

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/**
 * The composables DeviceDialogs hands on to (its Java callers reach them through DeviceDialogs).
 */

/** The project button's label in the voice result row: a small spinner while saving, else "投影". */
@Composable
fun DividerLine(busy: Boolean, strokeWidth: Float) {
    if (busy) CircularProgressIndicator(Modifier.size((strokeWidth * 8).dp)) else Text("投影")
}

/** A dialog around a first-commit content lambda (composer, changed), dismissed through [onDismiss]. */
@Composable
fun ConnectionDialog(content: kb.e_2, onDismiss: kb.a_2) {
    Dialog(onDismissRequest = { onDismiss.b() }) {
        content.h(o1.p_2.of(currentComposer), 0)
    }
}

/** A titled dialog around a content lambda: confirm hands the title to [onConfirm], cancel dismisses. */
@Composable
fun CalibrationDialog(title: String, content: kb.e_2, onConfirm: kb.c_2, onDismiss: kb.a_2) {
    AlertDialog(
        onDismissRequest = { onDismiss.b() },
        confirmButton = { TextButton(onClick = { onConfirm.a(title) }) { Text("确定") } },
        dismissButton = { TextButton(onClick = { onDismiss.b() }) { Text("取消") } },
        title = { Text(title) },
        text = { content.h(o1.p_2.of(currentComposer), 0) },
    )
}

/**
 * The steering wheel (DeviceDialogs.LoadingBars), drawn by the first commit's GaugeDrawer turned by [angle] × 90°. A drag
 * around its centre turns it: the first commit's drag handler (AngleCalculator case 1) adds the
 * pointer's turn since the drag started to the angle the wheel had then, a quarter turn per 1,
 * clamped to -1..1, and hands it to [onAngleChange].
 */
@Composable
fun SteeringWheel(angle: Float, onAngleChange: kb.c_2) {
    val middle = androidx.compose.runtime.remember { List(2) { o1.SnapshotFloatState(androidx.compose.runtime.mutableFloatStateOf(0f)) } }
    val startPointer = androidx.compose.runtime.remember { o1.SnapshotFloatState(androidx.compose.runtime.mutableFloatStateOf(0f)) }
    val startTurn = androidx.compose.runtime.remember { o1.SnapshotFloatState(androidx.compose.runtime.mutableFloatStateOf(0f)) }
    val current = androidx.compose.runtime.rememberUpdatedState(angle)
    // The handler takes atan2(y - its first state, x - its second), so the centre goes in as (y, x).
    val handler = androidx.compose.runtime.remember(onAngleChange) { AngleCalculator(onAngleChange, middle[1], middle[0], startPointer, startTurn) }
    val drag = Modifier.pointerInput(handler) {
        detectDragGestures(
            onDragStart = {
                middle[0].floatValue = size.width / 2f
                middle[1].floatValue = size.height / 2f
                startPointer.floatValue = kotlin.math.atan2(it.y - middle[1].floatValue, it.x - middle[0].floatValue)
                startTurn.floatValue = current.value * (Math.PI.toFloat() / 2f)
            },
            onDrag = { change, amount -> handler.h(change, g2.c_2(amount.packedValue)) },
        )
    }
    androidx.compose.foundation.Canvas(Modifier.fillMaxSize().then(drag)) { GaugeDrawer(angle).a(this) }
}
