// Stand-in for the Compose runtime's Recomposer internals under their obfuscated names (the real
// Recomposer runs the UI; these only serve the first commit's copy of its run loop): s1_2 the
// recomposer's state, o1_2 its states, r1_2 a recompose block, s0_2 a frame clock.
package o1

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

enum class o1_2 { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

interface s0_2

/** A block the recomposer runs with its frame clock; f returns COROUTINE_SUSPENDED when it suspends. */
interface r1_2 {
    fun f(scope: CoroutineScope, clock: s0_2, completion: Continuation<Any?>): Any?
}

class s1_2 {
    /** The lock of the recomposer's state. */
    @JvmField val b = Any()
    /** The cause it was closed with, rethrown on the next start. */
    @JvmField var d: Throwable? = null
    /** The job of the running loop. */
    @JvmField var c: Job? = null
    @JvmField val r = MutableStateFlow(o1_2.Inactive)
    /** What the running set lists for this recomposer. */
    @JvmField val u: Any = Any()
    private val pending = ArrayList<Pending>()

    fun interface Pending {
        fun q()
    }

    /** Derives the state from the job and the pending work. */
    fun t() {
        if (r.value <= o1_2.ShuttingDown) return
        r.value = when {
            c == null && pending.isEmpty() -> o1_2.Inactive
            c == null -> o1_2.InactivePendingWork
            pending.isEmpty() -> o1_2.Idle
            else -> o1_2.PendingWork
        }
    }

    /** Takes the pending work. */
    fun w(): List<Pending> = ArrayList(pending).also { pending.clear() }

    companion object {
        /** The running recomposers (a u1.b_2 set); g swaps it when it still holds the expected value. */
        @JvmField val v = Running()
    }

    class Running {
        private val flow = MutableStateFlow<Any?>(u1.b_2.EMPTY)
        val value: Any? get() = flow.value
        fun g(expect: Any?, update: Any?): Boolean = flow.compareAndSet(if (expect === yb.c_2.b) null else expect, update)

        /** Unlinks [info] from the set, joining its neighbours. */
        fun remove(info: Any?) {
            while (true) {
                val current = flow.value as u1.b_2
                val links = current.g[info] as? u1.a_2 ?: return
                val end = v1.b_2.a
                var map = current.g.r(info)
                if (links.a !== end) map = map.a(links.a, u1.a_2((map[links.a] as u1.a_2).a, links.b))
                if (links.b !== end) map = map.a(links.b, u1.a_2(links.a, (map[links.b] as u1.a_2).b))
                val first = if (current.a === info) links.b else current.a
                val last = if (current.b === info) links.a else current.b
                if (flow.compareAndSet(current, u1.b_2(first, last, map))) return
            }
        }
    }
}
