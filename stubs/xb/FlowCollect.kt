// Stands in for Flow.collect called the decompiled way, with the caller's continuation as last argument (C on xb.d_2).
@file:JvmName("FlowCollect")
package xb

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
fun d_2<*>.C(collector: Any?, continuation: Continuation<*>): Any? {
    val collect: suspend () -> Unit = { (this as Flow<Any?>).collect(collector as FlowCollector<Any?>) }
    return collect.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
