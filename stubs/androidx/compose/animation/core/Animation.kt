// Stand-in for Compose animation core (not served here): specs, Animatable and animate, stepping on the
// frame clock of the coroutine (withFrameNanos) from start to target along the spec's curve.
package androidx.compose.animation.core

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.geometry.Offset

/** How a value moves: over [durationMillis], along [easing] (0..1 to 0..1). */
open class AnimationSpec<T>(val durationMillis: Int, val easing: (Float) -> Float)

fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: (Float) -> Float = { it }): AnimationSpec<T> =
    AnimationSpec(durationMillis, easing)

/** A spring, run as a critically damped curve that settles within about 300 ms at medium stiffness. */
fun <T> spring(dampingRatio: Float = 1f, stiffness: Float = 1500f, visibilityThreshold: T? = null): AnimationSpec<T> {
    val w = kotlin.math.sqrt(stiffness)
    val duration = (6f / w * 1000f).toInt().coerceIn(50, 2000)
    return AnimationSpec(duration) { t -> val x = t * 6f; 1f - (1f + x) * kotlin.math.exp(-x) }
}

open class AnimationVector
class AnimationVector1D(val value: Float) : AnimationVector()
class AnimationVector2D(val v1: Float, val v2: Float) : AnimationVector()

/** Maps a value to numbers and back, so it can be interpolated. */
class TwoWayConverter<T, V : AnimationVector>(val toFloats: (T) -> FloatArray, val fromFloats: (FloatArray) -> T)

val Float.Companion.VectorConverter: TwoWayConverter<Float, AnimationVector1D>
    get() = TwoWayConverter({ floatArrayOf(it) }, { it[0] })
val Offset.Companion.VectorConverter: TwoWayConverter<Offset, AnimationVector2D>
    get() = TwoWayConverter({ floatArrayOf(it.x, it.y) }, { Offset(it[0], it[1]) })

private suspend fun run(spec: AnimationSpec<*>, from: FloatArray, to: FloatArray, onValue: (FloatArray) -> Unit) {
    if (spec.durationMillis <= 0) { onValue(to); return }
    val start = withFrameNanos { it }
    while (true) {
        val t = withFrameNanos { it } - start
        val f = (t / 1_000_000f / spec.durationMillis).coerceIn(0f, 1f)
        val e = spec.easing(f)
        onValue(FloatArray(from.size) { from[it] + (to[it] - from[it]) * e })
        if (f >= 1f) break
    }
    onValue(to)
}

open class Animatable<T, V : AnimationVector>(initialValue: T, val typeConverter: TwoWayConverter<T, V>) {
    internal val state = mutableStateOf(initialValue)
    var targetValue: T = initialValue
        private set
    val value: T get() = state.value
    var isRunning: Boolean = false
        private set

    suspend fun snapTo(targetValue: T) { this.targetValue = targetValue; state.value = targetValue }

    suspend fun animateTo(targetValue: T, animationSpec: AnimationSpec<T> = spring()) {
        this.targetValue = targetValue
        isRunning = true
        try {
            run(animationSpec, typeConverter.toFloats(state.value), typeConverter.toFloats(targetValue)) {
                state.value = typeConverter.fromFloats(it)
            }
        } finally { isRunning = false }
    }
}

fun Animatable(initialValue: Float): Animatable<Float, AnimationVector1D> = Animatable(initialValue, Float.VectorConverter)

/** Runs a float from [initialValue] to [targetValue], telling [block] each (value, velocity). */
suspend fun animate(
    initialValue: Float,
    targetValue: Float,
    initialVelocity: Float = 0f,
    animationSpec: AnimationSpec<Float> = spring(),
    block: (value: Float, velocity: Float) -> Unit,
) {
    var last = initialValue
    run(animationSpec, floatArrayOf(initialValue), floatArrayOf(targetValue)) { v ->
        block(v[0], v[0] - last)
        last = v[0]
    }
}
