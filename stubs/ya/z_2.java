// Stands in for kotlin.collections.SetsKt (setOf) under its obfuscated name.
package ya;

public final class z_2 {
    private z_2() {}

    @SafeVarargs
    public static <T> java.util.Set<T> b(T... elements) { return kotlin.collections.SetsKt.setOf(elements); }
}
