// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under the invented name suspending.ContinuationImpl (create(completion, value), invokeSuspend), run by the real coroutine machinery.
package suspending;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl implements bb.d_2, kotlin.jvm.internal.FunctionBase<Object>, kotlin.coroutines.jvm.internal.SuspendFunction {
    private final int arity;

    public ContinuationImpl(int arity, kotlin.coroutines.Continuation<?> completion) {
        super(bb.d_2.of(completion));
        this.arity = arity;
    }

    @Override
    public int getArity() { return arity; }

    public coroutines.Continuation create(coroutines.Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    /**
     * Unlike SuspendLambda, hands create(value, completion) to the overload above, which
     * subclasses override; unoverridden, both throw alike.
     */
    @SuppressWarnings("unchecked")
    @Override
    public kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (Object) create((coroutines.Continuation) bb.d_2.of(completion), xa.c_2.arg(value));
    }
}
