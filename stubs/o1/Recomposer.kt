// Stand-in for the Compose runtime's Recomposer internals under their obfuscated names: r1_2 a recompose block, s0_2 a frame clock.
package o1

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

interface s0_2

/** A block the recomposer runs with its frame clock; f returns COROUTINE_SUSPENDED when it suspends. */
interface r1_2 {
    fun f(scope: CoroutineScope, clock: s0_2, completion: Continuation<Any?>): Any?
}
