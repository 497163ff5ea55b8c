// Stand-in for Compose UI (not served here) under the names the decompiler gave it in package app.arttext:
// SliderKt.Slider is Canvas(modifier, onDraw) (the throttle lever); ButtonKt.Button the close button tinted with a colour.
package app.arttext

import androidx.compose.runtime.Composer
import platform.J
import platform.UiProps

object SliderKt {
    /** Canvas(modifier, onDraw), as y8's we.a. */
    @JvmStatic fun Slider(modifier: a2.p_2, onDraw: Any?, composer: Composer, changed: Int) = we.a(modifier, onDraw, composer, changed)
}

object ButtonKt {
    /** A "关闭" button in [color] that calls [onClick]. */
    @JvmStatic fun Button(onClick: Any?, color: Long, composer: Composer, changed: Int) =
        J.node("Button", a2.m_2.a, UiProps(onClick = J.action0(onClick)), { c: Composer, _: Int ->
            J.leaf("Text", a2.m_2.a, UiProps(text = "关闭", color = J.argb(color)), c)
        }, composer)
}
