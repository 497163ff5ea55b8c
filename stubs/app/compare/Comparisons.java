// Stand-in for Kotlin's compareValues under the invented name app.compare.Comparisons: hands on to kotlin.comparisons.
package app.compare;

public final class Comparisons {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int compareValues(Object a, Object b) {
        return kotlin.comparisons.ComparisonsKt.compareValues((Comparable) a, (Comparable) b);
    }
}
