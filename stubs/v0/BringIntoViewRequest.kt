// Stand-in for Compose foundation names under their obfuscated names: h_2 a bring-into-view request (a the rect, b the waiting continuation), h0 a scrollable state (h = scroll), l0_2 a scroll body, m_2 a mutating owner, and scope/target types (n0_2, t0_2).
package v0

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class h_2(@JvmField val a: kb.a_2, @JvmField val b: ub.g_2)

/** A scrollable state: [h] runs a scroll body with this state as its receiver. */
class h0 {
    @Suppress("UNCHECKED_CAST")
    fun h(block: Any?, continuation: Continuation<*>): Any? =
        (block as suspend (Any?) -> Any?).startCoroutineUninterceptedOrReturn(this, continuation as Continuation<Any?>)
}

/** A scroll body; kind 0 and 1 hand their target to the scope they scroll in. */
class l0_2(private val kind: Int, private val scope: Any?, private val target: Any?) : kb.e_2 {
    override fun h(p1: Any?, p2: Any?): Any? = xa.m_2.a
}

/** An owner of a mutation: [b] the target it runs on, [c] the mutex guarding it, [d] true while it runs. */
class m_2(@JvmField val b: Any?) {
    @JvmField val c = kotlinx.coroutines.sync.Mutex()
    @JvmField val d = androidx.compose.runtime.mutableStateOf(false)
}

interface n0_2
interface t0_2
