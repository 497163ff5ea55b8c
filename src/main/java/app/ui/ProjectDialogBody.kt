package app.ui

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.projection.DispatchTask
import app.projection.ScrollButtonAction

/**
 * ScreenComposablesKt.projectDialog's content, laid out as the first commit's TextSettingsPanel
 * reads the same states (title = loopMetaKey, modeHidden = initialEnabled, scrollEnabled =
 * flagState, advanced = enabledState, disabled = processing): the text field (20 characters in
 * simple mode, else 200), the mode chips, the option rows (line count and alignment only for
 * horizontal text), the scrolling switch with speed and scroll direction, the preview
 * (scrollingBar), the status banner, and 取消 / 投影. 投影 hands simple text to onProgressChanged
 * (TextCallbackAction), static text to onProjectStatic (DispatchTask mode 3) and scrolling text
 * to onCompose (ScrollButtonAction).
 */
@Composable
fun ProjectDialogBody(d: ProjectDialogContent) {
    val composer = o1.p_2.of(currentComposer)
    val text = d.textState.value as String
    val orientation = d.orientationState.value as ImageParams
    val simple = d.enabledState.value as Boolean
    val scrolling = d.flagState.value as Boolean
    val gravity = d.gravityState.value as TextAlignment
    val speed = d.speedState.value as LineMetrics
    val size = d.sizeState.value as ScaleParams
    val font = d.fontState.value as TextLayout
    val lines = d.lineCountState.value as SizeParams
    val position = d.positionState.value as ExportParams
    val limit = if (simple) 20 else 200
    androidx.compose.foundation.layout.Column {
        Text("文字")
        androidx.compose.material3.OutlinedTextField(text, { if (it.length <= limit) d.textState.value = it }, label = { Text("文字") })
        Text("${text.length}/$limit")
        if (!d.initialEnabled) {
            ChoiceRow("模式", listOf("简单文字" to true, "图片特效" to false), simple) { d.enabledState.value = it }
        }
        if (!simple) {
            ChoiceRow("方向", ImageParams.entries.map { it.label to it }, orientation) { d.orientationState.value = it }
            ChoiceRow("字号", ScaleParams.entries.map { it.label to it }, size) { d.sizeState.value = it }
            if (orientation == ImageParams.HORIZONTAL) {
                ChoiceRow("行数", SizeParams.entries.map { it.label to it }, lines) { d.lineCountState.value = it }
            }
            androidx.compose.foundation.layout.Row {
                Text("字体")
                for (choice in TextLayout.entries) {
                    ScreenComposablesKt.fontButton(choice, choice == font, kb.a_2 { d.fontState.value = choice; Unit }, o1.p_2.of(currentComposer), 0)
                }
            }
            if (orientation == ImageParams.HORIZONTAL) {
                ChoiceRow("对齐", ExportParams.entries.map { it.label to it }, position) { d.positionState.value = it }
            }
            androidx.compose.foundation.layout.Row {
                Text("滚动")
                Switch(scrolling, { d.flagState.value = it })
                if (scrolling) {
                    for (choice in LineMetrics.entries) {
                        ScreenComposablesKt.optionButton(choice.label, choice == speed, kb.a_2 { d.speedState.value = choice; Unit }, o1.p_2.of(currentComposer), 0)
                    }
                } else {
                    Text("静态图片")
                }
            }
            if (scrolling && orientation == ImageParams.HORIZONTAL) {
                ChoiceRow("方向", TextAlignment.entries.map { it.label to it }, gravity) { d.gravityState.value = it }
            }
        }
        ScreenComposablesKt.scrollingBar(text, orientation, scrolling && !simple, gravity, speed, size.scale, font.fontName, font.fontFile,
            lines.count, position, composer, 0)
        if (d.processing) {
            Text(d.font)
            LinearProgressIndicator({ d.level })
        }
        d.loopMetaKey?.let { Text(it) }
        androidx.compose.foundation.layout.Row {
            TextButton(onClick = { d.onDismiss.b() }) { Text("取消") }
            TextButton(onClick = {
                if (simple) {
                    app.ui.TextCallbackAction(d.onProgressChanged, d.textState, 1).b()
                } else if (!scrolling) {
                    DispatchTask(d.onProjectStatic, d.textState, d.orientationState, d.sizeState, d.fontState, d.lineCountState, d.positionState).invoke()
                } else {
                    ScrollButtonAction(d.onCompose, d.flagState, d.textState, d.orientationState, d.gravityState, d.sizeState,
                        d.lineCountState, d.speedState, d.fontState, 0).b()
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
