package app.ui

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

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
    val orientation = d.orientationState.value as ImageParams
    val scrolling = d.enabledState.value as Boolean
    val gravity = d.gravityState.value as TextAlignment
    val speed = d.speedState.value as LineMetrics
    val size = d.sizeState.value as ScaleParams
    val font = d.fontState.value as TextLayout
    val lines = d.lineCountState.value as SizeParams
    val position = d.positionState.value as ExportParams
    androidx.compose.foundation.layout.Column {
        androidx.compose.material3.OutlinedTextField(text, { d.textState.value = it }, label = { Text("文字") })
        ChoiceRow("方向", ImageParams.entries.map { it.label to it }, orientation) { d.orientationState.value = it }
        ChoiceRow("模式", listOf("静止" to false, "滚动" to true), scrolling) { d.enabledState.value = it }
        if (scrolling) ChoiceRow("速度", LineMetrics.entries.map { it.label to it }, speed) { d.speedState.value = it }
        ChoiceRow("字号", ScaleParams.entries.map { it.label to it }, size) { d.sizeState.value = it }
        androidx.compose.foundation.layout.Row {
            for (choice in TextLayout.entries) {
                ScreenComposablesKt.fontButton(choice, choice == font, kb.a_2 { d.fontState.value = choice; Unit }, o1.p_2.of(currentComposer), 0)
            }
        }
        if (orientation == ImageParams.HORIZONTAL) {
            ChoiceRow("行数", SizeParams.entries.map { it.label to it }, lines) { d.lineCountState.value = it }
            ChoiceRow("对齐", TextAlignment.entries.map { it.label to it }, gravity) { d.gravityState.value = it }
        }
        ChoiceRow("对齐", ExportParams.entries.map { it.label to it }, position) { d.positionState.value = it }
        ScreenComposablesKt.scrollingBar(text, orientation, scrolling, gravity, speed, size.scale, font.fontName, font.fontFile,
            lines.count, position, composer, 0)
        androidx.compose.foundation.layout.Row {
            TextButton(onClick = { d.onDismiss.b() }) { Text("取消") }
            TextButton(onClick = {
                if (scrolling) {
                    d.onCompose.m(text, gravity, speed.pixelsPerSecond, size.scale, font.fontName, lines.count,
                        orientation == ImageParams.VERTICAL)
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
