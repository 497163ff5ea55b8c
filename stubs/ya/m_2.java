// Stands in for kotlin.collections.CollectionsKt (listOf, throwIndexOverflow) under its obfuscated name.
package ya;

import java.util.List;

public final class m_2 {
    private m_2() {}

    @SafeVarargs
    public static <T> List<T> e(T... elements) { return kotlin.collections.CollectionsKt.listOf(elements); }

    public static <T> List<T> d(T element) { return kotlin.collections.CollectionsKt.listOf(element); }

    public static void g() { kotlin.collections.CollectionsKt.throwIndexOverflow(); }
}
