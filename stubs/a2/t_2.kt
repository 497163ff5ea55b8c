// Stand-in for the decompiled pointer-input block class a2.t_2 (case 9, SelectableLabel's tap): a tap calls the latest onClick.
package a2

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

class t_2(
    @JvmField val scope: Any?,
    @JvmField val selectedState: o1.x0_2,
    @JvmField val onClickState: o1.x0_2,
    completion: Any?,
    @JvmField val caseId: Int,
) : kb.e_2 {
    private val block: suspend PointerInputScope.() -> Unit = {
        detectTapGestures(onTap = { (onClickState.value as kb.a_2).b() })
    }

    /** Runs as pointerInput's block: p1 the pointer scope, p2 the continuation. */
    @Suppress("UNCHECKED_CAST")
    override fun h(p1: Any?, p2: Any?): Any? = (block as Function2<Any?, Any?, Any?>).invoke(p1, p2)
}
