// Stands in for Compose's VelocityTracker and a drag node's canDrag check under invented names.
package app.tracking

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

/** Whether a gesture that starts with this press may drag. */
fun interface GestureFilter {
    fun accepts(down: PointerInputChange): Boolean
}

/** The positions of the current gesture, oldest first. */
class MotionTracker {
    val positions = ArrayList<Offset>()

    fun reset() = positions.clear()

    fun add(position: Offset) {
        positions.add(position)
    }
}
