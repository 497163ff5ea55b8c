// Stand-in for Compose foundation (not served here): background, border, clickable, Canvas and
// scrolling over the plain screen tree (clicks and draw blocks are kept, looks only named).
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import platform.ClickElement
import platform.DrawElement
import platform.LookElement
import platform.UiLeaf
import platform.UiProps

/**
 * Colour and shape are dropped and only a named look element is added, whereas Compose paints the
 * background in the given shape.
 */
fun Modifier.background(color: Color, shape: Shape = RectangleShape): Modifier = then(LookElement("background"))
fun Modifier.background(brush: Brush, shape: Shape = RectangleShape, alpha: Float = 1f): Modifier = then(LookElement("background"))
fun Modifier.border(width: Dp, color: Color, shape: Shape = RectangleShape): Modifier = then(LookElement("border"))
fun Modifier.border(width: Dp, brush: Brush, shape: Shape): Modifier = then(LookElement("border"))

fun Modifier.clickable(enabled: Boolean = true, onClickLabel: String? = null, onClick: () -> Unit): Modifier =
    then(ClickElement(enabled, onClick))

fun Modifier.clickable(
    interactionSource: MutableInteractionSource?,
    indication: Any?,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    onClick: () -> Unit,
): Modifier = then(ClickElement(enabled, onClick))

@Composable
fun Canvas(modifier: Modifier, onDraw: DrawScope.() -> Unit) =
    UiLeaf("Canvas", modifier.then(DrawElement(onDraw)), UiProps())

class ScrollState(initial: Int) {
    var value: Int = initial
        private set
    // Stores any value at once, whereas Compose's scrollTo suspends and clamps the value into
    // 0..maxValue.
    fun scrollTo(v: Int) { value = v }
}

@Composable
fun rememberScrollState(initial: Int = 0): ScrollState = remember { ScrollState(initial) }

fun Modifier.verticalScroll(state: ScrollState, enabled: Boolean = true): Modifier = then(LookElement("verticalScroll"))
fun Modifier.horizontalScroll(state: ScrollState, enabled: Boolean = true): Modifier = then(LookElement("horizontalScroll"))
