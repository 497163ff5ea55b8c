// Stands in for kotlinx.coroutines.LazyStandaloneCoroutine (launch with start LAZY) under its obfuscated name: the block starts when the job is started.
package ub;

import kotlin.coroutines.CoroutineContext;

public final class f1_2 extends l1_2 {
    private final kotlin.jvm.functions.Function2<Object, ? super kotlin.coroutines.Continuation<Object>, ?> block;

    @SuppressWarnings("unchecked")
    public f1_2(CoroutineContext parentContext, kotlin.jvm.functions.Function2<?, ?, ?> block) {
        super(parentContext, false);
        this.block = (kotlin.jvm.functions.Function2<Object, ? super kotlin.coroutines.Continuation<Object>, ?>) block;
    }

    @Override
    protected void onStart() {
        kotlinx.coroutines.intrinsics.CancellableKt.startCoroutineCancellable(block, this, this);
    }
}
