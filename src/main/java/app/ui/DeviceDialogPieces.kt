package app.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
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

/** The voice result preview: the generated picture (fitted into the box) and, when there is one, the prompt under it. */
@Composable
fun ResultPreview(hasPrompt: Boolean, prompt: String?, bitmap: android.graphics.Bitmap?) {
    androidx.compose.foundation.layout.Column {
        if (bitmap != null) {
            androidx.compose.foundation.Canvas(Modifier.size(320.dp)) {
                val scale = minOf(size.width / bitmap.width, size.height / bitmap.height)
                val w = bitmap.width * scale
                val h = bitmap.height * scale
                val left = (size.width - w) / 2f
                val top = (size.height - h) / 2f
                canvas.drawBitmap(bitmap, null, android.graphics.RectF(left, top, left + w, top + h), null)
            }
        }
        if (hasPrompt && prompt != null) Text(prompt)
    }
}

