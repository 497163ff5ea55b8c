package app.coroutines

import kotlin.jvm.internal.Ref

/**
 * Frame callback of a scroll animation: each frame scrolls by what the value moved since the last.
 */
class ScrollDeltaCallback(
    val lastValue: Ref.FloatRef,
    val logic: v0.j1,
    val scope: v0.h1_2,
    val kind: Int,
) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        val delta = value - lastValue.element
        lastValue.element += logic.g(scope.a(logic.g(delta)))
    }
}
