/*
 * Three FlowCollector wrappers: one turns each Boolean into a value written to a state, one drops
 * a leading run of values, and one hands each emission to c_2.a along with emitContext and a
 * forwarding block.
 */
package app.flow

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import o1.k1_2
import androidx.compose.runtime.MutableState as x0_2
import s0.a1_2
import yb.c_2
import zb.a_2

class ChainedCollector(
    val target: k1_2<Boolean>,
    val upstream: a1_2,
    val transform: x0_2<(Any?, Any?) -> Boolean>
) : FlowCollector<Boolean> {
    /**
     * A true value writes the result of the function currently held in transform, called with
     * upstream.c() and upstream.d.value; false writes false without calling it.
     */
    override suspend fun emit(value: Boolean) {
        target.setValue(if (value) transform.value(upstream.c(), upstream.d.value) else false)
    }
}

class DropWhileCollector<T>(
    private val downstream: FlowCollector<T>,
    private val predicate: suspend (T) -> Boolean
) : FlowCollector<T> {
    private var emitting = false

    override suspend fun emit(value: T) {
        if (emitting) {
            downstream.emit(value)
            return
        }
        // For example, with predicate x < 3, the values 1, 2, 5, 1 emit 5 and then 1, because once
        // emitting is set the predicate is never consulted again.
        if (predicate(value)) return
        emitting = true
        downstream.emit(value)
    }
}

class UndispatchedEmitCollector<T>(
    downstream: FlowCollector<T>,
    private val emitContext: CoroutineContext
) : FlowCollector<T> {
    // Computed once per collector and reused for every emission.
    private val threadState: Any? = a_2.k(emitContext)
    /**
     * Built once so that every emit reuses the same block that forwards to downstream.
     */
    private val emitBlock: suspend (T) -> Unit = { downstream.emit(it) }

    override suspend fun emit(value: T) {
        c_2.a(emitContext, value, threadState, emitBlock)
    }
}
