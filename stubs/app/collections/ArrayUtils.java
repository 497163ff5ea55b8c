// Stands in for kotlin.collections.ArraysKt.asList under the invented name app.collections.ArrayUtils.
package app.collections;

public final class ArrayUtils {
    private ArrayUtils() {}

    public static <T> java.util.List<T> asList(T[] array) { return kotlin.collections.ArraysKt.asList(array); }
}
