// Stands in for kotlin.coroutines.CoroutineContext under its obfuscated name (u = get, w = plus).
package bb;

import kotlin.coroutines.CoroutineContext;

public interface i extends CoroutineContext {
    @SuppressWarnings("unchecked")
    default <E extends CoroutineContext.Element> E u(CoroutineContext.Key<?> key) { return (E) get((CoroutineContext.Key<E>) key); }

    default i w(CoroutineContext context) { return of(plus(context)); }

    /** The same context seen under the obfuscated type. */
    static i of(CoroutineContext context) { return context instanceof i ? (i) context : new Of(context); }

    final class Of implements i {
        public final CoroutineContext context;

        Of(CoroutineContext context) { this.context = context; }

        @Override
        public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) { return context.get(key); }

        @Override
        public <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) { return context.fold(initial, operation); }

        @Override
        public CoroutineContext plus(CoroutineContext other) { return context.plus(other); }

        @Override
        public CoroutineContext minusKey(CoroutineContext.Key<?> key) { return context.minusKey(key); }

        @Override
        public boolean equals(Object other) { return other instanceof Of ? context.equals(((Of) other).context) : context.equals(other); }

        @Override
        public int hashCode() { return context.hashCode(); }

        @Override
        public String toString() { return context.toString(); }
    }
}
