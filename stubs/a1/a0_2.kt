// Stand-in for a state reader under its obfuscated name (Compose foundation, not served here): reads
// the value [state] holds.
package a1

import androidx.compose.runtime.State

class a0_2(private val kind: Int, private val state: State<*>) : Function0<Any?> {
    override fun invoke(): Any? = state.value
}
