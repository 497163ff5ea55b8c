// Stands in for kotlinx.coroutines.flow.internal.SafeCollector under its obfuscated name: emits to the collector while the collecting coroutine is active (q = releaseIntercepted).
package yb

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

class p_2<T>(private val collector: FlowCollector<T>, @JvmField val collectContext: CoroutineContext) : xb.e_2<T> {
    override suspend fun emit(value: T) {
        currentCoroutineContext().ensureActive()
        collector.emit(value)
    }

    fun q() {}
}
