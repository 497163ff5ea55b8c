// Stands in for decompiled snapshot helpers under obfuscated names in r0: e_2 reads a state (a snapshotFlow source), f_2 the collector app.flow.ChainedCollector (the producer's value from each value, the transition and the transform state).
package r0

import kotlinx.coroutines.flow.FlowCollector

class e_2(private val state: s0.a1_2, private val kind: Int) : kb.a_2 {
    override fun b(): Any? = state.value
}

@Suppress("UNCHECKED_CAST")
class f_2(producer: Any?, state: Any?, target: o1.x0_2, kind: Int) : FlowCollector<Any?> {
    private val collector = app.flow.ChainedCollector(producer as o1.k1_2<Boolean>, state as s0.a1_2,
        target as androidx.compose.runtime.MutableState<(Any?, Any?) -> Boolean>)

    override suspend fun emit(value: Any?) = collector.emit(value as Boolean)
}
