// Stand-in for Compose material3's Switch press collector under its obfuscated name i1.d0_2 (not served here; device.transport.FlowCollectorAdapter kind 3 is the same, left out of the build): kind 3 counts the x0 presses less their releases and cancels, and the thumb node's I is true while the count is above zero.
package i1

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class d0_2(private val kind: Int, private val pressCount: Ref.IntRef, private val thumb: app.animation.j3_2) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            is x0.m_2 -> pressCount.element++
            is x0.n_2, is x0.l_2 -> pressCount.element--
        }
        thumb.I = pressCount.element > 0
    }
}
