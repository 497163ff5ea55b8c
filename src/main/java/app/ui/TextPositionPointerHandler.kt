package app.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The text editor preview's pointer block (TextEditorContent): a touch, and every move while it is
 * held, puts the text there, as fractions (0..1) of the preview's width and height, and marks the
 * position chosen. While the video is being composed the preview takes no input.
 */
class TextPositionPointerHandler(
    @JvmField val composing: Boolean,
    @JvmField val positionX: o1.x0_2,
    @JvmField val positionY: o1.x0_2,
    @JvmField val positionChosen: o1.x0_2,
    completion: Any?,
) : kb.e_2 {
    private val block: suspend PointerInputScope.() -> Unit = {
        if (!composing) {
            while (true) {
                awaitPointerEventScope {
                    var change = awaitPointerEvent().changes.first()
                    while (change.pressed) {
                        place(change.position, size.width, size.height)
                        change = awaitPointerEvent().changes.first()
                    }
                }
            }
        }
    }

    private fun place(at: Offset, width: Int, height: Int) {
        if (width <= 0 || height <= 0) return
        positionX.value = (at.x / width).coerceIn(0f, 1f)
        positionY.value = (at.y / height).coerceIn(0f, 1f)
        positionChosen.value = true
    }

    /** Runs as pointerInput's block: p1 the pointer scope, p2 the continuation. */
    @Suppress("UNCHECKED_CAST")
    override fun h(p1: Any?, p2: Any?): Any? = (block as Function2<Any?, Any?, Any?>).invoke(p1, p2)
}
