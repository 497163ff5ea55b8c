// Stand-in for Compose foundation's text-field gesture internals under their obfuscated names (not
// served here): p1_2 the per-gesture block, w1_2 / i / d_2 a field's scroll owner, node and delta.
package v0

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The block run for each gesture: waits for a press and hands it to [onPress] / [onTap]. */
class p1_2(
    private val outer: CoroutineScope,
    private val onPress: Function3<*, *, *, *>,
    private val onTap: Function1<*, *>,
    private val tracker: s0_2,
    completion: Any?
) : suspend (s2.c0_2) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: s2.c0_2) {
        val pointer = scope as PointerInputScope
        val down = pointer.awaitPointerEventScope { awaitFirstDown() }
        outer.launch { (onPress as suspend (Any?, Any?) -> Any?)(tracker, g2.c_2(down.position.packedValue)) }
        val up = pointer.awaitPointerEventScope { waitForUpOrCancellation() }
        if (up != null) (onTap as (Any?) -> Any?)(g2.c_2(up.position.packedValue))
    }
}

/** A scroll delta along the field. */
class d_2(@JvmField val a: Float)

/** The scroll owner of a field: [e] the delta it applies, [a] runs an animation and its end. */
class w1_2 {
    @JvmField var e: Any? = null
    fun a(animation: Any?, onEnd: Any?) {}
}

/** The field node whose scroll [H0] computes. */
class i {
    @JvmField var offset: Float = 0f

    companion object {
        @JvmStatic fun H0(holder: i, delta: d_2): Float = holder.offset + delta.a
    }
}
