// Stands in for kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10) under the invented name collections.CollectionsKt.
package collections;

public final class CollectionsKt {
    private CollectionsKt() {}

    public static int sizeOrDefault(Iterable<?> iterable) { return ya.n_2.h(iterable); }
}
