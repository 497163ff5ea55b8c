// Stand-in for Compose foundation's drag detector under its obfuscated name (not served here): d runs
// detectDragGestures of the UI stand-in on a pointer scope, handing positions and drag amounts over as
// boxed offsets (g2.c_2).
package v0

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope

object c0_2 {
    @JvmStatic suspend fun d(
        scope: s2.c0_2,
        onDragStart: Function1<Any?, Any?>,
        onDragEnd: Function0<Any?>,
        onDragCancel: Function0<Any?>,
        onDrag: Function2<Any?, Any?, Any?>
    ) {
        (scope as PointerInputScope).detectDragGestures(
            onDragStart = { onDragStart.invoke(g2.c_2(it.packedValue)) },
            onDragEnd = { onDragEnd.invoke() },
            onDragCancel = { onDragCancel.invoke() },
            onDrag = { change, amount -> onDrag.invoke(change, g2.c_2(amount.packedValue)) }
        )
    }
}
