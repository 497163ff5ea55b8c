// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl: a decompiled suspend function's frame, resumed by the real coroutine machinery (p = invokeSuspend).
package db;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements bb.d_2 {
    public c_2(kotlin.coroutines.Continuation<?> completion) {
        super(bb.d_2.of(completion));
    }

    public c_2(kotlin.coroutines.Continuation<?> completion, kotlin.coroutines.CoroutineContext context) {
        super(bb.d_2.of(completion), context);
    }

    /** The body; decompiled bodies may declare the checked exceptions they let through. */
    public abstract Object p(Object result) throws Exception;

    @Override
    protected final Object invokeSuspend(Object result) {
        try {
            return xa.c_2.unit(p(result));
        } catch (Exception exception) {
            throw c_2.<RuntimeException>rethrow(exception);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
