package app.common

import kotlinx.coroutines.launch

/**
 * The keystone switch's change handler (CalibrationScreen): the switch follows the new value and
 * onToggle, a suspend function of it, runs in the screen's scope; toggleState is true while it runs.
 */
class ToggleHandler(
    @JvmField val scope: zb.d_2,
    @JvmField val state: o1.x0_2,
    @JvmField val onToggle: kb.e_2,
    @JvmField val toggleState: o1.x0_2,
) : kb.c_2 {
    @Suppress("UNCHECKED_CAST")
    override fun a(p1: Any?): Any? {
        state.value = p1
        toggleState.value = true
        scope.launch {
            try {
                (onToggle as suspend (Any?) -> Any?)(p1)
            } finally {
                toggleState.value = false
            }
        }
        return xa.m_2.a
    }
}
