// Stand-in for Compose UI units (not served here): Dp as an inline value class over a float, TextUnit
// (sp) packed in a long, IntSize and Density.
package androidx.compose.ui.unit

@JvmInline
value class Dp(val value: Float) : Comparable<Dp> {
    override fun compareTo(other: Dp) = value.compareTo(other.value)
    operator fun plus(other: Dp) = Dp(value + other.value)
    operator fun minus(other: Dp) = Dp(value - other.value)
    operator fun times(f: Float) = Dp(value * f)
    operator fun div(f: Float) = Dp(value / f)
    override fun toString() = "${value}.dp"
    companion object { val Unspecified = Dp(Float.NaN) }
}
val Int.dp: Dp get() = Dp(toFloat())
val Float.dp: Dp get() = Dp(this)
val Double.dp: Dp get() = Dp(toFloat())

/** A text size: the high word says sp (1) or unspecified (0), the low word holds the float bits. */
@JvmInline
value class TextUnit(val packedValue: Long) {
    val value: Float get() = Float.fromBits(packedValue.toInt())
    val isSp: Boolean get() = (packedValue ushr 32) == 1L
    override fun toString() = if (isSp) "${value}.sp" else "Unspecified"
    companion object {
        val Unspecified = TextUnit(0L)
        fun sp(value: Float) = TextUnit((1L shl 32) or (value.toRawBits().toLong() and 0xFFFFFFFFL))
    }
}
val Int.sp: TextUnit get() = TextUnit.sp(toFloat())
val Float.sp: TextUnit get() = TextUnit.sp(this)
val Double.sp: TextUnit get() = TextUnit.sp(toFloat())

@JvmInline
value class IntSize(val packedValue: Long) {
    val width: Int get() = (packedValue shr 32).toInt()
    val height: Int get() = packedValue.toInt()
    override fun toString() = "${width} x ${height}"
}
fun IntSize(width: Int, height: Int) = IntSize((width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL))

@JvmInline
value class Velocity(val packedValue: Long)

/** Pixels per dp and per sp. */
interface Density {
    val density: Float
    val fontScale: Float
    fun Dp.toPx(): Float = value * density
    fun Dp.roundToPx(): Int = Math.round(value * density)
    fun Int.toDp(): Dp = Dp(this / density)
    fun Float.toDp(): Dp = Dp(this / density)
    fun TextUnit.toPx(): Float = value * density * fontScale
}
fun Density(density: Float, fontScale: Float = 1f): Density = object : t3.b_2 {
    override val density = density
    override val fontScale = fontScale
}
