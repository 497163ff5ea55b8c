// Stands in for kotlinx.coroutines.flow.FlowCollector under its obfuscated name.
package xb

import kotlinx.coroutines.flow.FlowCollector

interface e_2<in T> : FlowCollector<T> {
    companion object {
        /** The same collector seen under the obfuscated type. */
        fun <T> of(collector: FlowCollector<T>): e_2<T> = collector as? e_2<T> ?: object : e_2<T> {
            override suspend fun emit(value: T) = collector.emit(value)
        }
    }
}
