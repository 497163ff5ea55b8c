// Stands in for a Compose runtime collector under its obfuscated name o1.h2_2: each value goes into the produceState scope it was given.
package o1

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.FlowCollector

class h2_2(private val producer: Any?, private val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        (producer as ProduceStateScope<Any?>).value = value
    }
}
