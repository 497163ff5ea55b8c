package app.projection

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import java.io.File

/**
 * The home bar's "文字" click: clears what the last text projection left (its file, running flag,
 * progress and too-long message) and opens the text dialog (ScreenComposablesKt.projectDialog).
 * kind is the caller's tag; every kind does the same.
 */
class TextEditorAction(
    private val file: MutableState<File?>,
    private val running: MutableState<Boolean>,
    private val progress: MutableFloatState,
    private val target: MutableState<String?>,
    private val dialogVisible: MutableState<Boolean>,
    private val kind: Int,
) : kb.a_2 {
    override fun b(): Any {
        file.value = null
        running.value = false
        progress.floatValue = 0f
        target.value = null
        dialogVisible.value = true
        return Unit
    }
}
