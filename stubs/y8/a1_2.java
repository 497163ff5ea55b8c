// Stands in for kotlin's CoroutineContext.plus under the obfuscated holder y8.a1_2.
package y8;

import kotlin.coroutines.CoroutineContext;

public final class a1_2 {
    private a1_2() {}

    public static CoroutineContext c(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
