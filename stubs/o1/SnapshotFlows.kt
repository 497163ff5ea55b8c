// Stands in for Compose runtime names under obfuscated names: i2_2 the snapshotFlow body (its reader), h2_2 a collector into a produceState scope, k1_2 the produceState scope, r1_2 the Recomposer (f = runRecomposeAndApplyChanges), s0_2 its target.
package o1

import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.FlowCollector

class i2_2(@JvmField val reader: kb.a_2, completion: Any?)

class h2_2(private val producer: Any?, private val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        (producer as ProduceStateScope<Any?>).value = value
    }
}

interface k1_2 : ProduceStateScope<Any?>

/** Runs until cancelled. */
class r1_2 {
    @Suppress("UNCHECKED_CAST")
    fun f(scope: Any?, target: Any?, continuation: Continuation<*>): Any? {
        val run: suspend () -> Nothing = { awaitCancellation() }
        return run.startCoroutineUninterceptedOrReturn(continuation as Continuation<Nothing>)
    }
}

interface s0_2
