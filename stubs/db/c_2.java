// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl: a decompiled suspend function's frame, resumed by the real coroutine machinery (p = invokeSuspend).
package db;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements bb.d_2 {
    public c_2(kotlin.coroutines.Continuation<?> completion) {
        super(bb.d_2.of(completion));
    }

    public c_2(kotlin.coroutines.Continuation<?> completion, kotlin.coroutines.CoroutineContext context) {
        super(bb.d_2.of(completion), context);
    }

    public abstract Object p(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return xa.c_2.unit(p(result));
    }
}
