// Stands in for Compose runtime's snapshotFlow under the obfuscated name camerasupport.a0_2: C collects the snapshot flow it wraps, with the caller's continuation.
package camerasupport

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

class a0_2(private val source: o1.i2_2) {
    @Suppress("UNCHECKED_CAST")
    fun C(collector: Any?, continuation: Continuation<*>): Any? {
        val collect: suspend () -> Unit = { source.flow().collect(collector as FlowCollector<Any?>) }
        return collect.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
