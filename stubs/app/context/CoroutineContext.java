// Stands in for kotlin.coroutines.CoroutineContext under the invented name app.context.CoroutineContext.
package app.context;

public interface CoroutineContext extends bb.i {
    /**
     * Combines the contexts as Kotlin's default plus does, then wraps the result so that it keeps
     * this type.
     */
    @Override
    default CoroutineContext plus(kotlin.coroutines.CoroutineContext other) { return of(kotlin.coroutines.CoroutineContext.DefaultImpls.plus(this, other)); }

    /** The same context seen under this type. */
    static CoroutineContext of(kotlin.coroutines.CoroutineContext context) {
        if (context instanceof CoroutineContext) return (CoroutineContext) context;
        return new CoroutineContext() {
            @Override
            public <E extends kotlin.coroutines.CoroutineContext.Element> E get(kotlin.coroutines.CoroutineContext.Key<E> key) { return context.get(key); }

            @Override
            public <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super kotlin.coroutines.CoroutineContext.Element, ? extends R> operation) { return context.fold(initial, operation); }

            @Override
            public kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key<?> key) { return context.minusKey(key); }

            @Override
            public String toString() { return context.toString(); }
        };
    }
}
