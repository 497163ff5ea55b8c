// Stands in for Compose runtime's snapshotFlow under the obfuscated name camerasupport.a0_2: C collects the reader's value each time it changes.
package camerasupport

import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

class a0_2(private val source: o1.i2_2) {
    @Suppress("UNCHECKED_CAST")
    fun C(collector: Any?, continuation: Continuation<*>): Any? {
        val collect: suspend () -> Unit = { snapshotFlow { source.reader.b() }.collect(collector as FlowCollector<Any?>) }
        return collect.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
