// Stands in for Compose foundation's interaction names under obfuscated names: k_2 MutableInteractionSource (a the interactions, a(..) = emit), j_2 and m_2 interactions.
package x0

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableSharedFlow

class k_2 {
    @JvmField val a = MutableSharedFlow<Any?>(extraBufferCapacity = 16)

    @Suppress("UNCHECKED_CAST")
    fun a(interaction: Any?, continuation: Continuation<*>): Any? {
        val emit: suspend () -> Unit = { a.emit(interaction) }
        return emit.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}

open class j_2
class m_2 : j_2()
