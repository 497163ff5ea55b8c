// Stands in for kotlinx.coroutines.flow.Flow under its obfuscated name (C = collect).
package xb

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

interface d_2<out T> : Flow<T> {
    suspend fun C(collector: e_2<T>)

    override suspend fun collect(collector: FlowCollector<T>) = C(e_2.of(collector))
}
