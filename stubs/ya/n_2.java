// Stands in for kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10) under its obfuscated name.
package ya;

public final class n_2 {
    private n_2() {}

    public static int h(Iterable<?> iterable) { return iterable instanceof java.util.Collection ? ((java.util.Collection<?>) iterable).size() : 10; }
}
