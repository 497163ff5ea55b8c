// Stands in for kotlin.coroutines.EmptyCoroutineContext under the invented name app.context.EmptyCoroutineContext.
package app.context;

public final class EmptyCoroutineContext implements CoroutineContext, java.io.Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    private EmptyCoroutineContext() {}

    @Override
    public <E extends kotlin.coroutines.CoroutineContext.Element> E get(kotlin.coroutines.CoroutineContext.Key<E> key) { return null; }

    @Override
    public <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super kotlin.coroutines.CoroutineContext.Element, ? extends R> operation) { return initial; }

    @Override
    public CoroutineContext plus(kotlin.coroutines.CoroutineContext context) { return CoroutineContext.of(context == this ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context); }

    @Override
    public kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key<?> key) { return this; }

    @Override
    public String toString() { return kotlin.coroutines.EmptyCoroutineContext.INSTANCE.toString(); }
}
