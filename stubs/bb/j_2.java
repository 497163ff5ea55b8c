// Stands in for kotlin.coroutines.EmptyCoroutineContext (a = the instance).
package bb;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class j_2 implements i, java.io.Serializable {
    public static final j_2 a = new j_2();

    private j_2() {}

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) { return null; }

    @Override
    public <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) { return initial; }

    /**
     * Adding itself gives Kotlin's EmptyCoroutineContext, not this object; the real plus returns
     * its argument as is.
     */
    @Override
    public CoroutineContext plus(CoroutineContext context) { return context == this ? EmptyCoroutineContext.INSTANCE : context; }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) { return this; }

    @Override
    public String toString() { return EmptyCoroutineContext.INSTANCE.toString(); }
}
