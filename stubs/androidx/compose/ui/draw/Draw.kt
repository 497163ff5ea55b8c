// Stand-in for Compose UI draw modifiers (not served here).
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Unlike Compose, the shape and alpha arguments are ignored.
 */
fun Modifier.clip(shape: Shape): Modifier = then(platform.LookElement("clip"))
fun Modifier.clipToBounds(): Modifier = then(platform.LookElement("clipToBounds"))
fun Modifier.alpha(alpha: Float): Modifier = then(platform.LookElement("alpha"))
fun Modifier.drawBehind(onDraw: DrawScope.() -> Unit): Modifier = then(platform.DrawElement(onDraw))
