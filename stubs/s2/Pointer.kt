// Stand-in for Compose UI pointer input (not served here) under the obfuscated names the decompiled Java
// uses: s2.c0_2 the pointer scope a pointerInput block runs in (O its packed size, I its block), s2.r_2 a pointer
// change (c its position, a() consumes it, id its pointer), s2.y_2.a the pointerInput modifier for a Java block.
package s2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import platform.PointerElement

open class c0_2 : app.input.FlowSession() {
    /** The size of the node, packed as IntSize (width in the high word). */
    @JvmField var O: Long = 0L

    /** The pointerInput block run on this scope. */
    @JvmField var I: suspend (c0_2) -> Any? = {}

    /** Sets the packed size under both its names (O, FlowSession.size). */
    fun resize(packed: Long) {
        O = packed
        size = packed
    }
}

class r_2(position: Offset, val previousPosition: Offset, val pressed: Boolean, val previousPressed: Boolean) : Item(position.packedValue) {
    @JvmField val c: Long = position.packedValue
    val position: Offset get() = Offset(c)
    var isConsumed: Boolean = false
        private set
    override fun consume() { isConsumed = true }
    fun a() = consume()
    /** The tree has one pointer, so every change has the same id. */
    val id: androidx.compose.ui.input.pointer.PointerId get() = androidx.compose.ui.input.pointer.PointerId(0L)
}

object y_2 {
    /** pointerInput(key, block) with a block of the first commit (a suspend lambda on the pointer scope). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(modifier: a2.p_2, key: Any?, block: Any): a2.p_2 =
        modifier.then(PointerElement(key, null, block as suspend PointerInputScope.() -> Unit))
}

/** pointerInput(key, block) under the invented name s2.PointerInputs (as y_2.a). */
object PointerInputs {
    @JvmStatic fun pointerInput(modifier: app.video.overlay.Modifier, key: Any?, block: Any): a2.p_2 = y_2.a(modifier as a2.p_2, key, block)
}
