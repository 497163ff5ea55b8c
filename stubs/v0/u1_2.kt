// Stands in for Compose foundation's detectTapGestures under its obfuscated name v0.u1_2.d, in the lowered default form (scope, onPress, onTap, mask) the calls use: on the gesture stand-in's detectTapGestures; onTap gets the tap's Offset.
package v0

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

object u1_2 {
    /** Mask 7: only onTap is given (onPress is null). */
    @Suppress("UNCHECKED_CAST")
    suspend fun d(scope: s2.c0_2, onPress: Any?, onTap: Any?, mask: Int) =
        (scope as PointerInputScope).detectTapGestures(onTap = { (onTap as (Any?) -> Any?)(it) })
}
