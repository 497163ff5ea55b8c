// Stand-in for Compose animation's infinite transitions (not served here) under the obfuscated names the
// decompiled Java uses: d_2.i rememberInfiniteTransition, d_2.k tween, d_2.h infiniteRepeatable, d_2.c
// animateFloat (its value in d0_2.k), x_2.b LinearEasing. The value runs on the composition's frame clock, one frame per 16 ms.
@file:JvmName("d_2")
package s0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.delay

/** An infinite transition: the owner of the values animated with it. */
class InfiniteTransitionScope(val label: String)

/** A tween of [durationMillis] after [delayMillis], shaped by [easing]. */
class TweenSpec(val durationMillis: Int, val delayMillis: Int, val easing: (Float) -> Float)

/** A tween repeated for ever, restarting (mode 1) or running back and forth (mode 2). */
class RepeatableSpec(val animation: TweenSpec, val reverse: Boolean)

/** The animated value: its state is k, as the Java reads it. */
class d0_2(@JvmField val k: State<Float>) : State<Float> by k

object x_2 {
    /** LinearEasing */
    @JvmField val b: (Float) -> Float = { it }
}

/** rememberInfiniteTransition(label) */
@Composable
fun i(label: String): InfiniteTransitionScope = remember { InfiniteTransitionScope(label) }

/** tween(durationMillis, delayMillis, easing) with its default mask (bit 1: delay 0). */
@Suppress("UNCHECKED_CAST")
fun k(durationMillis: Int, mask: Int, easing: Any?): TweenSpec =
    TweenSpec(durationMillis, 0, (easing as? (Float) -> Float) ?: x_2.b)

/** infiniteRepeatable(animation, repeatMode) with its default mask (the start offset stays 0). */
fun h(animation: TweenSpec, repeatMode: Int, mask: Int): RepeatableSpec = RepeatableSpec(animation, repeatMode == 2)

/** InfiniteTransition.animateFloat(initialValue, targetValue, animationSpec, label) */
@Composable
fun c(transition: InfiniteTransitionScope, initialValue: Float, targetValue: Float, spec: RepeatableSpec, label: String = ""): d0_2 {
    val value = remember(transition) { mutableFloatStateOf(initialValue) }
    LaunchedEffect(transition, initialValue, targetValue, spec.animation.durationMillis, spec.reverse) {
        val tween = spec.animation
        val period = (tween.delayMillis + tween.durationMillis).coerceAtLeast(1) * 1_000_000L
        val start = withFrameNanos { it }
        while (true) {
            // One value per display frame, waiting a frame's time first, so a value that never
            // settles does not ask for frames back to back (a paused test looper would never idle).
            delay(16)
            val elapsed = withFrameNanos { it } - start
            val cycle = elapsed / period
            val inCycle = (elapsed % period) / 1_000_000f - tween.delayMillis
            var f = if (tween.durationMillis <= 0) 1f else (inCycle / tween.durationMillis).coerceIn(0f, 1f)
            if (spec.reverse && cycle % 2 == 1L) f = 1f - f
            value.floatValue = initialValue + (targetValue - initialValue) * tween.easing(f)
        }
    }
    return remember(value) { d0_2(value) }
}
