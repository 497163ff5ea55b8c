// Stands in for kotlin.jvm.internal.Intrinsics under the invented name app.intrinsic.Intrinsics.
package app.intrinsic;

public final class Intrinsics {
    private Intrinsics() {}

    public static boolean areEqual(Object first, Object second) { return kotlin.jvm.internal.Intrinsics.areEqual(first, second); }

    public static void checkNotNull(Object value) { kotlin.jvm.internal.Intrinsics.checkNotNull(value); }

    public static void checkNotNullExpressionValue(Object value, String expression) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void checkNotNullParameter(Object value, String paramName) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName); }

    /** An iterator over the array, as Kotlin's for loop over an array uses. */
    public static <T> iteration.ArrayIterator iterator(T[] array) { return new iteration.ArrayIterator(array); }
}
