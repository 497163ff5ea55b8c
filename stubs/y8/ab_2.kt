// Stand-in for Compose foundation's PointerEvent.isPrecisionPointer (not served here) under its obfuscated name y8.ab_2.d: the tree's pointer events come from a finger, never a mouse.
package y8

import androidx.compose.ui.input.pointer.PointerEvent

object ab_2 {
    @JvmStatic fun d(event: PointerEvent): Boolean = false
}
