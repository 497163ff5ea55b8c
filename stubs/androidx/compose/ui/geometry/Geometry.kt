// Stand-in for Compose UI geometry (not served here): Offset and Size as inline value classes over
// two packed floats (x or width in the high word), and Rect.
package androidx.compose.ui.geometry

private fun pack(a: Float, b: Float) = (a.toRawBits().toLong() shl 32) or (b.toRawBits().toLong() and 0xFFFFFFFFL)

@JvmInline
value class Offset(val packedValue: Long) {
    val x: Float get() = Float.fromBits((packedValue shr 32).toInt())
    val y: Float get() = Float.fromBits(packedValue.toInt())
    operator fun plus(o: Offset) = Offset(x + o.x, y + o.y)
    operator fun minus(o: Offset) = Offset(x - o.x, y - o.y)
    operator fun times(f: Float) = Offset(x * f, y * f)
    operator fun div(f: Float) = Offset(x / f, y / f)
    fun getDistance(): Float = kotlin.math.sqrt(x * x + y * y)
    override fun toString() = "Offset($x, $y)"
    companion object {
        val Zero = Offset(0f, 0f)
        val Unspecified = Offset(Float.NaN, Float.NaN)
    }
}
fun Offset(x: Float, y: Float) = Offset(pack(x, y))
val Offset.isSpecified: Boolean get() = !x.isNaN() && !y.isNaN()

@JvmInline
value class Size(val packedValue: Long) {
    val width: Float get() = Float.fromBits((packedValue shr 32).toInt())
    val height: Float get() = Float.fromBits(packedValue.toInt())
    // Compose takes the smaller absolute value of width and height; this stub does not, so a
    // negative side gives a negative result.
    val minDimension: Float get() = minOf(width, height)
    val center: Offset get() = Offset(width / 2f, height / 2f)
    companion object { val Zero = Size(0f, 0f) }
}
fun Size(width: Float, height: Float) = Size(pack(width, height))

data class Rect(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    val width get() = right - left
    val height get() = bottom - top
    val center get() = Offset((left + right) / 2f, (top + bottom) / 2f)
    operator fun contains(o: Offset) = o.x >= left && o.x < right && o.y >= top && o.y < bottom
}
