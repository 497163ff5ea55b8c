// Stand-in for two obfuscated names that share n3.a0_2 (not served here): a flow wrapper whose C collects
// the snapshot flow it wraps, and Compose UI's Font over an android Typeface.
package n3

import kotlinx.coroutines.flow.FlowCollector

class a0_2 private constructor(private val source: o1.i2_2?, @JvmField val typeface: android.graphics.Typeface?) {
    constructor(source: o1.i2_2) : this(source, null)
    constructor(typeface: android.graphics.Typeface, mask: Int) : this(null, typeface)

    suspend fun C(collector: FlowCollector<Any?>) {
        source!!.flow().collect(collector)
    }
}
