// Stands in for two library functions under obfuscated holders: g1_2.b = Continuation.intercepted(), hg.b = run a pointer block in its scope (awaitEachGesture).
package app.arttext

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object g1_2 {
    @JvmStatic fun b(continuation: Continuation<Any?>): Continuation<Any?> = continuation.intercepted()
}

object hg {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(scope: Any?, block: Any?, continuation: Continuation<*>): Any? =
        (block as suspend (Any?) -> Any?).startCoroutineUninterceptedOrReturn(scope, continuation as Continuation<Any?>)
}
