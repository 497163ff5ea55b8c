// Stands in for decompiled snapshot helpers under obfuscated names in r0: e_2 reads a state (a snapshotFlow source), f_2 a collector writing each value into its target state.
package r0

import kotlinx.coroutines.flow.FlowCollector

class e_2(private val state: s0.a1_2, private val kind: Int) : kb.a_2 {
    override fun b(): Any? = state.value
}

class f_2(private val producer: Any?, private val state: Any?, private val target: o1.x0_2, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        target.value = value
    }
}
