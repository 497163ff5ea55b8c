// Stand-in for Compose material3 (not served here): texts, buttons, fields, switches, sliders, icons,
// surfaces and alert dialogs emit nodes of the plain screen tree that keep their text, state and
// handlers; colours and shapes are kept only where a text shows them.
package androidx.compose.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import platform.UiEmit
import platform.UiLeaf
import platform.UiProps

/**
 * Font size, weight, family, alignment, line height and maxLines are dropped here, whereas Compose
 * lays out the text with them.
 */
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle? = null,
) {
    // The colour falls back from color only to the style's colour, so with neither the node gets
    // no colour, whereas Compose would use the local content colour.
    val shown = if (color.isSpecified) color else style?.color ?: Color.Unspecified
    UiLeaf("Text", modifier, UiProps(text = text, color = if (shown.isSpecified) shown.toArgb() else null))
}

/**
 * The tint is ignored here, whereas Compose tints the icon, using the local content colour when
 * the tint is unspecified.
 */
@Composable
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) =
    UiLeaf("Icon", modifier, UiProps(text = contentDescription ?: "", value = painter.name))

@Composable
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    tonalElevation: Dp = Dp(0f),
    shadowElevation: Dp = Dp(0f),
    content: @Composable () -> Unit,
) = UiEmit("Surface", modifier, UiProps(), content)

@Composable
fun Button(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable RowScope.() -> Unit) =
    UiEmit("Button", modifier, UiProps(enabled = enabled, onClick = onClick)) { RowScope.content() }

@Composable
fun TextButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable RowScope.() -> Unit) =
    UiEmit("Button", modifier, UiProps(enabled = enabled, onClick = onClick)) { RowScope.content() }

@Composable
fun OutlinedButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable RowScope.() -> Unit) =
    UiEmit("Button", modifier, UiProps(enabled = enabled, onClick = onClick)) { RowScope.content() }

/** A text field: its node's text is the value; typing hands the new text to [onValueChange]. */
@Composable
fun TextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
) = UiEmit("TextField", modifier, UiProps(text = value, enabled = enabled, onValueChange = { onValueChange(it as String) })) {
    label?.invoke()
    if (value.isEmpty()) placeholder?.invoke()
}

@Composable
fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
) = TextField(value, onValueChange, modifier, enabled, label, placeholder)

@Composable
fun Switch(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier = Modifier, enabled: Boolean = true) =
    UiLeaf("Switch", modifier, UiProps(enabled = enabled, checked = checked, onValueChange = onCheckedChange?.let { f -> { v: Any? -> f(v as Boolean) } }))

@Composable
fun Checkbox(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier = Modifier, enabled: Boolean = true) =
    UiLeaf("Checkbox", modifier, UiProps(enabled = enabled, checked = checked, onValueChange = onCheckedChange?.let { f -> { v: Any? -> f(v as Boolean) } }))

/** A slider: value within [valueRange]; a change is clamped into it before [onValueChange]. */
@Composable
fun Slider(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    steps: Int = 0,
    onValueChangeFinished: (() -> Unit)? = null,
) = UiLeaf("Slider", modifier, UiProps(enabled = enabled, value = value, onValueChange = { v ->
    onValueChange((v as Number).toFloat().coerceIn(valueRange.start, valueRange.endInclusive))
    onValueChangeFinished?.invoke()
}))

@Composable
fun CircularProgressIndicator(modifier: Modifier = Modifier, color: Color = Color.Unspecified) =
    UiLeaf("Progress", modifier, UiProps())

/**
 * progress() is read once while composing and is not clamped, whereas Compose reads it while
 * drawing and coerces it into 0..1.
 */
@Composable
fun LinearProgressIndicator(progress: () -> Float, modifier: Modifier = Modifier) =
    UiLeaf("Progress", modifier, UiProps(value = progress()))

/**
 * The shape and all four colours are ignored here, whereas Compose draws the dialog with them.
 */
@Composable
fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (@Composable () -> Unit)? = null,
    icon: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
    shape: Shape = RectangleShape,
    containerColor: Color = Color.Unspecified,
    iconContentColor: Color = Color.Unspecified,
    titleContentColor: Color = Color.Unspecified,
    textContentColor: Color = Color.Unspecified,
) = UiEmit("Dialog", modifier, UiProps(onDismiss = onDismissRequest)) {
    icon?.invoke()
    title?.invoke()
    text?.invoke()
    dismissButton?.invoke()
    confirmButton()
}

/** Colours of a text field; the plain tree shows none of them. */
class TextFieldColors internal constructor()

object OutlinedTextFieldDefaults {
    fun colors(
        focusedTextColor: Color = Color.Unspecified,
        unfocusedTextColor: Color = Color.Unspecified,
        cursorColor: Color = Color.Unspecified,
        focusedBorderColor: Color = Color.Unspecified,
        unfocusedBorderColor: Color = Color.Unspecified,
        focusedLabelColor: Color = Color.Unspecified,
        unfocusedLabelColor: Color = Color.Unspecified,
    ): TextFieldColors = TextFieldColors()
}
