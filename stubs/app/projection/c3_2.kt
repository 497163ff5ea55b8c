// Stands in for Compose foundation's MutatorMutex.mutate body under its obfuscated name app.projection.c3_2: runs the body on the target while holding the guard.
package app.projection

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class c3_2(private val priority: Any?, private val guard: Any?, private val body: Any?, private val target: Any?, completion: Any?) : kb.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun h(p1: Any?, p2: Any?): Any? {
        val block = body as suspend (Any?) -> Any?
        val run: suspend () -> Any? = { if (guard is Mutex) guard.withLock { block(target) } else block(target) }
        return run.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
    }
}
