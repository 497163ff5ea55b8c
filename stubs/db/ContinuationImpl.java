// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl under the invented name db.ContinuationImpl: a decompiled suspend function's frame whose invokeSuspend may declare checked exceptions.
package db;

import kotlin.coroutines.CoroutineContext;

public abstract class ContinuationImpl implements bb.d_2 {
    private final kotlin.coroutines.Continuation<Object> completion;

    @SuppressWarnings("unchecked")
    public ContinuationImpl(kotlin.coroutines.Continuation<?> completion) {
        this.completion = (kotlin.coroutines.Continuation<Object>) completion;
    }

    public abstract Object invokeSuspend(Object result) throws Exception;

    @Override
    public CoroutineContext getContext() { return completion.getContext(); }

    /** Runs the body again with the result, on the context's dispatcher when it needs one, and hands what it returns to the caller's continuation. */
    @Override
    public void resumeWith(Object result) {
        CoroutineContext context = getContext();
        kotlin.coroutines.ContinuationInterceptor interceptor = context.get(kotlin.coroutines.ContinuationInterceptor.Key);
        if (interceptor instanceof kotlinx.coroutines.CoroutineDispatcher && ((kotlinx.coroutines.CoroutineDispatcher) interceptor).isDispatchNeeded(context)) {
            ((kotlinx.coroutines.CoroutineDispatcher) interceptor).dispatch(context, () -> run(result));
        } else {
            run(result);
        }
    }

    private void run(Object result) {
        Object outcome;
        try {
            outcome = xa.c_2.unit(invokeSuspend(result));
            if (outcome == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) return;
        } catch (Throwable exception) {
            outcome = kotlin.ResultKt.createFailure(exception);
        }
        completion.resumeWith(outcome);
    }
}
