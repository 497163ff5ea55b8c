// Stands in for kotlinx.coroutines' CancellableContinuationImpl under its obfuscated name: s = initCancellability, k = resume, u = invokeOnCancellation, q = getResult, r = cancel.
package ub

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class g_2(private val mode: Int, private val delegate: Continuation<Any?>) {
    private var done = false
    private var waiting = false
    private var outcome: Result<Any?>? = null
    private var handler: ((Throwable?) -> Any?)? = null

    fun s() {}

    fun k(value: Any?) = complete(Result.success(value))

    fun u(onCancel: (Throwable?) -> Any?) { handler = onCancel }

    fun r(cause: Throwable?): Boolean {
        val failure = cause ?: java.util.concurrent.CancellationException()
        if (!complete(Result.failure(failure))) return false
        handler?.invoke(cause)
        return true
    }

    /** The result when it is already there, else COROUTINE_SUSPENDED (the delegate is resumed later). */
    fun q(): Any? = synchronized(this) {
        val result = outcome
        if (result == null) {
            waiting = true
            return cb.a_2.COROUTINE_SUSPENDED
        }
        result.getOrThrow()
    }

    private fun complete(result: Result<Any?>): Boolean {
        val resume = synchronized(this) {
            if (done) return false
            done = true
            outcome = result
            waiting
        }
        if (resume) delegate.resumeWith(result)
        return true
    }
}
