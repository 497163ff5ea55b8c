package app.projection

import androidx.compose.runtime.MutableFloatState

/**
 * Progress sink of a conversion, composition or upload step: each value (0..1) goes into the
 * screen's progress animation. [slot] only tells the call sites apart.
 */
class GaugeDrawer private constructor(private val onValue: (Float) -> Unit) : (Float) -> Unit {
    constructor(state: MutableFloatState, slot: Int) : this({ value: Float -> state.floatValue = value })

    /** Wraps a plain progress callback. */
    constructor(onProgress: (Float) -> Unit, slot: Int) : this(onProgress)

    fun emit(value: Float) = onValue(value)

    override fun invoke(value: Float) = onValue(value)
}
