// Stands in for kotlin.ranges.RangesKt coerceIn (float bounds, and a floating-point range) under its obfuscated name.
package app.arttext;

public final class de {
    private de() {}

    /** value limited to min..max. */
    public static float b(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** value limited to the range. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Comparable f(float value, kotlin.ranges.ClosedFloatingPointRange range) {
        return kotlin.ranges.RangesKt.coerceIn((Comparable) Float.valueOf(value), range);
    }
}
