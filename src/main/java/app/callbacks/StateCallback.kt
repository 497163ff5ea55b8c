package app.callbacks

import androidx.compose.runtime.MutableIntState

/** A callback on an int state; kind 4 (a cancelled drag) lets go of the dragged point (index -1). */
class StateCallback(private val state: MutableIntState, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            4 -> state.intValue = -1
        }
    }
}
