// Stand-in for Compose animation (not served here) under invented names of the decompiled Java (motion):
// easings, tween / spring / infinite repeatable specs, and the infinite transition whose animated floats
// move on the frame clock (AnimatedValue.state is read while drawing).
package motion

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.delay

/** An easing: maps the fraction of time gone (0..1) to the fraction of the way gone. */
fun interface SendContinuation {
    fun transform(fraction: Float): Float
}

/** A cubic Bézier easing from (0,0) to (1,1) through (a,b) and (c,d). */
class CubicBezierEasing(private val a: Float, private val b: Float, private val c: Float, private val d: Float) : SendContinuation {
    private fun bezier(p1: Float, p2: Float, t: Float) = 3 * (1 - t) * (1 - t) * t * p1 + 3 * (1 - t) * t * t * p2 + t * t * t
    override fun transform(fraction: Float): Float {
        if (fraction <= 0f) return 0f
        if (fraction >= 1f) return 1f
        var lo = 0f
        var hi = 1f
        var t = fraction
        repeat(24) {
            t = (lo + hi) / 2
            if (bezier(a, c, t) < fraction) lo = t else hi = t
        }
        return bezier(b, d, t)
    }
}

object Easings {
    @JvmField val LINEAR: SendContinuation = SendContinuation { it }
    /** The standard ease (fast out, slow in). */
    @JvmField val STANDARD: SendContinuation = CubicBezierEasing(0.4f, 0f, 0.2f, 1f)
    @JvmStatic fun linear(): SendContinuation = LINEAR
}

/** A spec that runs for a known time. */
open class FiniteSpec(@JvmField val durationMillis: Int, @JvmField val easing: SendContinuation)

/** An endless repeat of [animation]; [reverse] runs every other round backwards. */
class RepeatableSpec(@JvmField val animation: FiniteSpec, @JvmField val reverse: Boolean)

/** The clock of endlessly repeating animations: the time since it started. */
class InfiniteTransition(@JvmField val label: String) {
    internal val playTimeNanos = mutableLongStateOf(0L)
}

/** One animated float; [state] holds its current value. */
class AnimatedValue(@JvmField val state: State<Float>)

object AnimationSpecs {
    /** tween(durationMillis, easing) with defaults: bit 2 of [mask] (or a null easing) gives the standard ease. */
    @JvmStatic fun tween(durationMillis: Int, mask: Int, easing: SendContinuation?): FiniteSpec =
        FiniteSpec(durationMillis, if (easing == null || mask and 4 != 0) Easings.STANDARD else easing)

    /** spring(dampingRatio, visibilityThreshold) with defaults, run as a 300 ms standard ease. */
    @JvmStatic fun spring(mask: Int, visibilityThreshold: Any?): FiniteSpec = FiniteSpec(300, Easings.STANDARD)

    /** infiniteRepeatable(animation, repeatMode): mode 1 restarts each round, 2 reverses every other one. */
    @JvmStatic fun infiniteRepeatable(animation: FiniteSpec, repeatMode: Int, mask: Int): RepeatableSpec =
        RepeatableSpec(animation, repeatMode == 2)

    @JvmStatic @Composable
    fun rememberInfiniteTransition(label: String): InfiniteTransition {
        val transition = remember { InfiniteTransition(label) }
        LaunchedEffect(transition) {
            val start = withFrameNanos { it }
            while (true) {
                // One frame per 16 ms of the main looper's clock: a frame asked for as soon as the last
                // one ran would keep a test looper (whose frames come at once) busy for ever.
                delay(16)
                withFrameNanos { transition.playTimeNanos.longValue = it - start }
            }
        }
        return transition
    }

    /** A float that runs from [initialValue] to [targetValue] by [spec], over and over, on [transition]'s clock. */
    @JvmStatic @Composable
    fun animateFloat(transition: InfiniteTransition, initialValue: Float, targetValue: Float, spec: RepeatableSpec, label: String = "FloatAnimation"): AnimatedValue =
        remember(transition, initialValue, targetValue, spec) {
            AnimatedValue(derivedStateOf {
                val duration = spec.animation.durationMillis.coerceAtLeast(1) * 1_000_000L
                val t = transition.playTimeNanos.longValue
                val round = t / duration
                var f = (t % duration).toFloat() / duration
                if (spec.reverse && round % 2 == 1L) f = 1f - f
                initialValue + (targetValue - initialValue) * spec.animation.easing.transform(f)
            })
        }
}
