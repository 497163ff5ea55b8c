// Stands in for Compose material3's elevation animation specs (ElevationDefaults; not served here) under the obfuscated name m1.e_2: a entering a state, b leaving one, c leaving hover; tweens of the animation stand-in.
package m1

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween

object e_2 {
    @JvmField val a: AnimationSpec<Any?> = tween(120, easing = motion.Easings.STANDARD::transform)
    @JvmField val b: AnimationSpec<Any?> = tween(150, easing = motion.CubicBezierEasing(0.4f, 0f, 0.6f, 1f)::transform)
    @JvmField val c: AnimationSpec<Any?> = tween(120, easing = motion.CubicBezierEasing(0.4f, 0f, 0.6f, 1f)::transform)
}
