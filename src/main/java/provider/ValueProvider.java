package provider;

import kotlin.jvm.functions.Function0;

/**
 * A value source whose current value is read with {@link #get()}.
 */
public interface ValueProvider<T> extends ValueSource, Function0 {
    /**
     * Because it extends Function0, it can be passed where a no-argument Kotlin function is
     * expected.
     */
    T get();
}
