// Stands in for Compose indication names under obfuscated names in k1: c_2 a node with its pending interactions (Q, g removes one), j_2 a job to wait for (a = join), a_2 an indication target (a receives interactions).
package k1

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job

class c_2 {
    @JvmField val Q = PendingInteractions()
}

class PendingInteractions {
    private val items = mutableListOf<Any?>()
    fun add(interaction: Any?) { items.add(interaction) }
    fun g(interaction: Any?) { items.remove(interaction) }
}

class j_2(private val job: Job) {
    @Suppress("UNCHECKED_CAST")
    fun a(continuation: Continuation<*>): Any? {
        val join: suspend () -> Unit = { job.join() }
        return join.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}

fun interface a_2 {
    fun a(interaction: Any?)
}
