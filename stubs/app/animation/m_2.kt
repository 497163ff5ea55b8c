// Stands in for the collector of Compose material3's elevation (not served here) under its obfuscated name app.animation.m_2: each interaction the source emits joins the SnapshotStateList (y1.p_2) it keeps.
package app.animation

import kotlinx.coroutines.flow.FlowCollector

class m_2(private val interactions: y1.p_2, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is x0.j_2) interactions.add(value)
    }
}
