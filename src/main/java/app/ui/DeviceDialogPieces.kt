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

/**
 * ScreenComposablesKt.projectDialog's content: the text field, one row of choices per option
 * (the first commit's optionButton / fontButton), the scrolling switch and the preview
 * (scrollingBar). 投影 hands static text to onProjectStatic (text, orientation, size, font, lines,
 * position) and scrolling text to onCompose (text, alignment, speed, size, font, lines, vertical).
 */
@Composable
fun ProjectDialogBody(d: ProjectDialogContent) {
    val composer = o1.p_2.of(currentComposer)
    val text = d.textState.value as String
    val orientation = d.orientationState.value as TextOrientation
    val scrolling = d.enabledState.value as Boolean
    val gravity = d.gravityState.value as TextAlignment
    val speed = d.speedState.value as LineMetrics
    val size = d.sizeState.value as ScaleParams
    val font = d.fontState.value as TextLayout
    val lines = d.lineCountState.value as SizeParams
    val position = d.positionState.value as ExportParams
    androidx.compose.foundation.layout.Column {
        androidx.compose.material3.OutlinedTextField(text, { d.textState.value = it }, label = { Text("文字") })
        ChoiceRow("方向", TextOrientation.entries.map { it.label to it }, orientation) { d.orientationState.value = it }
        ChoiceRow("滚动", listOf("静止" to false, "滚动" to true), scrolling) { d.enabledState.value = it }
        if (scrolling) ChoiceRow("速度", LineMetrics.entries.map { it.label to it }, speed) { d.speedState.value = it }
        ChoiceRow("字号", ScaleParams.entries.map { it.label to it }, size) { d.sizeState.value = it }
        androidx.compose.foundation.layout.Row {
            for (choice in TextLayout.entries) {
                ScreenComposablesKt.fontButton(choice, choice == font, kb.a_2 { d.fontState.value = choice; Unit }, o1.p_2.of(currentComposer), 0)
            }
        }
        if (orientation == TextOrientation.HORIZONTAL) {
            ChoiceRow("行数", SizeParams.entries.map { it.label to it }, lines) { d.lineCountState.value = it }
            ChoiceRow("对齐", TextAlignment.entries.map { it.label to it }, gravity) { d.gravityState.value = it }
        }
        ChoiceRow("位置", ExportParams.entries.map { it.label to it }, position) { d.positionState.value = it }
        ScreenComposablesKt.scrollingBar(text, orientation, scrolling, gravity, speed, size.scale, font.fontName, font.fontFile,
            lines.count, position, composer, 0)
        androidx.compose.foundation.layout.Row {
            TextButton(onClick = { d.onDismiss.b() }) { Text("取消") }
            TextButton(onClick = {
                if (scrolling) {
                    d.onCompose.m(text, gravity, speed.pixelsPerSecond, size.scale, font.fontName, lines.count,
                        orientation == TextOrientation.VERTICAL)
                } else {
                    d.onProjectStatic.e(text, orientation, size, font, lines, position)
                }
            }, enabled = !d.processing && text.isNotBlank()) { Text("投影") }
        }
    }
}

@Composable
private fun <T> ChoiceRow(label: String, choices: List<Pair<String, T>>, selected: T, onSelect: (T) -> Unit) {
    androidx.compose.foundation.layout.Row {
        Text(label)
        for ((name, value) in choices) {
            ScreenComposablesKt.optionButton(name, value == selected, kb.a_2 { onSelect(value); Unit }, o1.p_2.of(currentComposer), 0)
        }
    }
}
