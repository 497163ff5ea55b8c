// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda: a decompiled suspend lambda (n = create(completion, value), p = invokeSuspend) run by the real coroutine machinery.
package db;

import kotlin.coroutines.Continuation;

public abstract class i extends c_2 implements kotlin.jvm.internal.FunctionBase<Object>, kotlin.coroutines.jvm.internal.SuspendFunction {
    private final int arity;

    public i(int arity, Continuation<?> completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() { return arity; }

    public bb.d_2 n(bb.d_2 completion, Object value) {
        return bb.d_2.of(n((Continuation) completion, value));
    }

    /** The same with the completion under its plain type, for bodies that declare it so. */
    public Continuation n(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return cast(n(bb.d_2.of(completion), xa.c_2.arg(value)));
    }

    @Override
    public Continuation<kotlin.Unit> create(Continuation<?> completion) {
        return cast(n(bb.d_2.of(completion), null));
    }

    @SuppressWarnings("unchecked")
    private static Continuation<kotlin.Unit> cast(Continuation<?> continuation) { return (Continuation<kotlin.Unit>) continuation; }
}
