package app.projection

import androidx.compose.runtime.MutableState
import app.ui.DeviceDialogs

/**
 * The onDrag of a drawing pad: takes the change and appends its position, as fractions of the pad's
 * size, to [points]; [revision] is bumped after each point (the same step as ActionHandler mode 1).
 */
class DragMoveLambda(
    private val scope: s2.c0_2,
    private val points: MutableState<Any?>,
    private val revision: o1.b1_2,
) : (Any?, Any?) -> Any? {
    override fun invoke(change: Any?, dragAmount: Any?): Any? {
        val item = change as s2.r_2
        item.a()
        // packed size: width in the high 32 bits, height in the low 32 bits
        val size = scope.O
        points.value = (points.value as List<*>) + DeviceDialogs.toRelativePoint(item.c, (size shr 32).toInt(), (size and 0xffffffffL).toInt())
        DeviceDialogs.increment(revision)
        return Unit
    }
}
