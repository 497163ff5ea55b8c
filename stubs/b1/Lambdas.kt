// Stand-in for Compose foundation internals under their obfuscated names (not served here): c_2 a
// bring-into-view requester, g_2 / f_2 / i suspend blocks of the text input and recomposer loops.
package b1

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Brings a rect into view; keeps the last rect it was asked for. */
class c_2 {
    @JvmField var requested: g2.d_2? = null
    suspend fun a(rect: g2.d_2) {
        requested = rect
    }
}

/** The block that keeps an input method's [manager] attached to [holder] until cancelled. */
class g_2(private val holder: Any?, private val manager: Any?, completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        awaitCancellation()
    }
}

/** Runs the recomposer's [action] with the frame clock [target]. */
class f_2(private val action: o1.r1_2, private val target: o1.s0_2, completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        suspendCoroutineUninterceptedOrReturn<Any?> { cont -> action.f(scope, target, cont) }
    }
}

/** The end step of a field's scroll animation: the owner forgets its pending delta. */
class i(private val holder: v0.i, private val owner: v0.w1_2, private val delta: v0.d_2, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        owner.e = null
        return Unit
    }
}
