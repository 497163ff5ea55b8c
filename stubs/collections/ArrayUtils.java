// Stands in for kotlin.collections.ArraysKt / CollectionsKt (listOf, asList, contains) under the invented name collections.ArrayUtils.
package collections;

import java.util.List;

public final class ArrayUtils {
    private ArrayUtils() {}

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) { return kotlin.collections.CollectionsKt.listOf(elements); }

    public static <T> List<T> asList(T[] array) { return kotlin.collections.ArraysKt.asList(array); }

    public static boolean contains(int[] array, int element) { return kotlin.collections.ArraysKt.contains(array, element); }
}
