// Stand-in for a flow wrapper under its obfuscated name (not served here): C collects the snapshot flow
// it wraps.
package n3

import kotlinx.coroutines.flow.FlowCollector

class a0_2(private val source: o1.i2_2) {
    suspend fun C(collector: FlowCollector<Any?>) {
        source.flow().collect(collector)
    }
}
