package app.arttext

/** Range limits the app's Java and Kotlin code share. */
object MathUtils {
    /** [value] limited to [min]..[max]. */
    @JvmStatic
    fun clamp(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    @JvmStatic
    fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    @JvmStatic
    fun coerceIn(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    @JvmStatic
    fun coerceIn(value: Long, min: Long, max: Long): Long = value.coerceIn(min, max)

    @JvmStatic
    fun coerceIn(value: Int, range: kotlin.ranges.IntProgression): Int = value.coerceIn(range.first, range.last)
}
