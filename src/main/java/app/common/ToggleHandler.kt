package app.common

import kotlinx.coroutines.launch

/**
 * The keystone switch's change handler (CalibrationScreen): the switch follows the new value, then
 * onToggle gets it with the device address (the page's IP state, which SettingsPanel hands over
 * as toggleState) in the screen's scope.
 */
class ToggleHandler(
    @JvmField val scope: zb.d_2,
    @JvmField val state: o1.x0_2,
    @JvmField val onToggle: kb.e_2,
    @JvmField val toggleState: o1.x0_2,
) : kb.c_2 {
    override fun a(p1: Any?): Any? {
        state.value = p1
        val host = toggleState.value
        scope.launch { onToggle.invoke(p1, host) }
        return xa.m_2.a
    }
}
