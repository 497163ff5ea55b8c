// Stands in for kotlin.Function (the obfuscated marker type of all function values).
package xa;

public interface c_2 extends kotlin.Function<Object> {
    /** Maps the obfuscated Unit values that decompiled bodies return onto kotlin.Unit, so Kotlin callers get the real one. */
    /** Hands real continuations and scopes that Kotlin code passes in to decompiled bodies under their obfuscated types. */
    /** A receiver: a coroutine is both a scope and a continuation, and as a receiver it is the scope. */
    static Object arg(Object value) {
        if (value instanceof kotlinx.coroutines.CoroutineScope && !(value instanceof ub.w)) return ub.w.of((kotlinx.coroutines.CoroutineScope) value);
        return last(value);
    }

    /** The last argument of a suspend body: the continuation. */
    static Object last(Object value) {
        if (value instanceof kotlin.coroutines.Continuation && !(value instanceof bb.d_2)) return bb.d_2.of((kotlin.coroutines.Continuation) value);
        if (value instanceof kotlinx.coroutines.CoroutineScope && !(value instanceof ub.w)) return ub.w.of((kotlinx.coroutines.CoroutineScope) value);
        return value;
    }

    static Object unit(Object result) {
        return result == m_2.a || result == Unit.INSTANCE || result == base.Unit.INSTANCE || result == core.Unit.INSTANCE || result == app.core.Unit.INSTANCE || result == app.lang.Unit.INSTANCE ? kotlin.Unit.INSTANCE : result;
    }
}
