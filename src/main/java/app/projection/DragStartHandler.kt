package app.projection

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Drag start on a set of points kept as fractions of the area: picks the point nearest the touch,
 * if it lies within 150 px, and keeps the touch's offset from it (OverlayLambda's variant 1 rule;
 * that class waits for a ProjectionSuspendLambda form of its variant 0).
 */
internal class DragStartHandler(
    private val pointerScope: PointerInputScope,
    private val offsetState: MutableState<*>,
    private val draggedIndex: MutableIntState,
    private val dragX: MutableFloatState,
    private val dragY: MutableFloatState,
) : (Offset) -> Unit {
    override fun invoke(position: Offset) {
        val width = pointerScope.size.width
        val height = pointerScope.size.height
        val normX = position.x / width
        val normY = position.y / height
        val points = (offsetState.value as List<*>).map { if (it is g2.c_2) Offset(it.a) else it as Offset }
        var nearest = -1
        var nearestDistance = Float.MAX_VALUE
        points.forEachIndexed { index, point ->
            val dx = (point.x - normX) * width
            val dy = (point.y - normY) * height
            val distance = dx * dx + dy * dy
            if (distance < nearestDistance) {
                nearestDistance = distance
                nearest = index
            }
        }
        if (nearestDistance <= 22500f) {
            draggedIndex.intValue = nearest
            dragX.floatValue = normX - points[nearest].x
            dragY.floatValue = normY - points[nearest].y
        }
    }
}
