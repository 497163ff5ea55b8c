// Stands in for kotlinx.coroutines.LazyStandaloneCoroutine under the invented name app.launch.LazyCoroutine: the block starts when the job is started.
package app.launch;

public final class LazyCoroutine extends CoroutineJob {
    private final kotlin.jvm.functions.Function2<Object, ? super kotlin.coroutines.Continuation<Object>, ?> block;

    @SuppressWarnings("unchecked")
    public LazyCoroutine(kotlin.coroutines.CoroutineContext parentContext, kotlin.jvm.functions.Function2<?, ?, ?> block) {
        super(parentContext, false);
        this.block = (kotlin.jvm.functions.Function2<Object, ? super kotlin.coroutines.Continuation<Object>, ?>) block;
    }

    @Override
    protected void onStart() {
        kotlinx.coroutines.intrinsics.CancellableKt.startCoroutineCancellable(block, this, this);
    }
}
