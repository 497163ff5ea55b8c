package app.projection

import android.graphics.Paint
import androidx.compose.runtime.MutableFloatState

/**
 * Progress sink of a conversion, composition or upload step: each value (0..1) goes into the
 * screen's progress animation; [slot] only tells those call sites apart. Slot 4 is the throttle
 * lever's draw block (ContentLayout 0): the track, filled from the bottom to the level (0..1).
 */
class GaugeDrawer private constructor(
    private val onValue: (Float) -> Unit,
    private val slot: Int,
    private val level: MutableFloatState?,
) : kb.c_2 {
    constructor(state: MutableFloatState, slot: Int) : this({ value: Float -> state.floatValue = value }, slot, state)

    /** Wraps a plain progress callback. */
    constructor(onProgress: (Float) -> Unit, slot: Int) : this(onProgress, slot, null)

    fun emit(value: Float) = onValue(value)

    override fun a(p1: Any?): Any? {
        if (slot == 4) drawLever(p1 as j2.d_2, level!!.floatValue) else onValue((p1 as Number).toFloat())
        return xa.m_2.a
    }

    private fun drawLever(scope: j2.d_2, level: Float) {
        val width = g2.f_2.d(scope.d())
        val height = g2.f_2.b(scope.d())
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF333333.toInt() }
        scope.canvas.drawRect(0f, 0f, width, height, paint)
        paint.color = 0xFFFF6A00.toInt()
        scope.canvas.drawRect(0f, height * (1f - level.coerceIn(0f, 1f)), width, height, paint)
    }
}
