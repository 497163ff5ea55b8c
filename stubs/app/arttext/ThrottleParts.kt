// Stand-in for Compose UI (not served here) under the names the decompiler gave it in package app.arttext:
// SliderKt.Slider is Canvas(modifier, onDraw) (the throttle lever).
package app.arttext

import androidx.compose.runtime.Composer

object SliderKt {
    /** Canvas(modifier, onDraw), as y8's we.a. */
    @JvmStatic fun Slider(modifier: a2.p_2, onDraw: Any?, composer: Composer, changed: Int) = we.a(modifier, onDraw, composer, changed)
}
