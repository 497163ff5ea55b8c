// Stands in for kotlin.collections.CollectionsKt.addAll(collection, iterable) under the invented name collections.CollectionUtils.
package collections;

public final class CollectionUtils {
    private CollectionUtils() {}

    public static <T> boolean addAllTo(Iterable<? extends T> elements, java.util.Collection<? super T> destination) {
        return kotlin.collections.CollectionsKt.addAll(destination, elements);
    }
}
