// Stands in for decompiled Compose helpers under obfuscated names in device.transport: b0_2 reads a state (a snapshotFlow source), d0_2 a collector handing each value to its target, m0_2 a gesture state.
package device.transport

import kotlinx.coroutines.flow.FlowCollector

class b0_2(private val state: o1.k2_2, private val kind: Int) : kb.a_2 {
    override fun b(): Any? = state.value
}

/** Kind 0 hands values to an s0.c_2 target, kind 1 to a k1.a_2 target. */
class d0_2(private val kind: Int, private val target: Any?, private val scope: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 0) (target as s0.c_2).a(value) else (target as k1.a_2).a(value)
    }
}

class m0_2
