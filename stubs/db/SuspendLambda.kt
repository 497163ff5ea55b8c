// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda for decompiled bodies written in Kotlin (n = create, p = invokeSuspend); db.i is the Java form, whose Result-typed members Kotlin cannot override.
package db

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

abstract class SuspendLambda(completion: Continuation<*>?) : bb.d_2 {
    @Suppress("UNCHECKED_CAST")
    private val completion = completion as Continuation<Any?>?

    override val context: CoroutineContext get() = completion!!.context

    abstract fun n(completion: bb.d_2, value: Any?): bb.d_2

    /** The body: takes the result it was resumed with (a failure as xa.h_2), returns its value or COROUTINE_SUSPENDED. */
    abstract fun p(result: Any?): Any?

    /** Runs the body again with the result, on the context's dispatcher when it needs one, and hands what it returns to the caller's continuation. */
    override fun resumeWith(result: Result<Any?>) {
        val raw = result.exceptionOrNull()?.let { xa.h_2(it) } ?: result.getOrNull()
        val dispatcher = context[ContinuationInterceptor] as? CoroutineDispatcher
        if (dispatcher != null && dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, Runnable { run(raw) })
        } else {
            run(raw)
        }
    }

    private fun run(raw: Any?) {
        val outcome = try {
            val value = xa.c_2.unit(p(raw))
            if (value === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion!!.resumeWith(outcome)
    }
}
