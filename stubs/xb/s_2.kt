// Stands in for kotlinx.coroutines.flow.SharedFlowImpl under its obfuscated name (h = collect, as a member and with the caller's continuation).
package xb

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

interface s_2 : MutableSharedFlow<Any?> {
    @Suppress("UNCHECKED_CAST")
    suspend fun h(collector: FlowCollector<*>): Nothing = collect(collector as FlowCollector<Any?>)

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun h(flow: Flow<*>, collector: FlowCollector<*>, continuation: Continuation<*>): Any? {
            val collect: suspend () -> Unit = { (flow as Flow<Any?>).collect(collector as FlowCollector<Any?>) }
            return collect.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
        }
    }
}
