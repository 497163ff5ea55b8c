// Stand-in for Compose UI graphics (not served here): Color as an inline value class (packed like
// Compose's sRGB colours: ARGB in the high 32 bits, so Java sees a long), Brush and shapes.
package androidx.compose.ui.graphics

@JvmInline
value class Color(val value: ULong) {
    val alpha: Float get() = ((argb ushr 24) and 0xFF) / 255f
    val red: Float get() = ((argb shr 16) and 0xFF) / 255f
    val green: Float get() = ((argb shr 8) and 0xFF) / 255f
    val blue: Float get() = (argb and 0xFF) / 255f
    private val argb: Int get() = (value shr 32).toInt()

    fun copy(alpha: Float = this.alpha, red: Float = this.red, green: Float = this.green, blue: Float = this.blue): Color =
        Color(red, green, blue, alpha)

    override fun toString() = "Color(#%08X)".format(argb)

    companion object {
        val Black = Color(0xFF000000)
        val DarkGray = Color(0xFF444444)
        val Gray = Color(0xFF888888)
        val LightGray = Color(0xFFCCCCCC)
        val White = Color(0xFFFFFFFF)
        val Red = Color(0xFFFF0000)
        val Green = Color(0xFF00FF00)
        val Blue = Color(0xFF0000FF)
        val Yellow = Color(0xFFFFFF00)
        val Transparent = Color(0x00000000)
        val Unspecified = Color(0x10uL)
    }
}

/** A colour from ARGB bits, e.g. Color(0xFF44FF44). */
fun Color(color: Long): Color = Color(((color and 0xFFFFFFFFL).toULong()) shl 32)
fun Color(color: Int): Color = Color(color.toLong())
fun Color(red: Float, green: Float, blue: Float, alpha: Float = 1f): Color {
    fun c(f: Float) = (f.coerceIn(0f, 1f) * 255f + 0.5f).toInt()
    return Color(((c(alpha) shl 24) or (c(red) shl 16) or (c(green) shl 8) or c(blue)).toLong())
}

fun Color.toArgb(): Int = (value shr 32).toInt()
val Color.isSpecified: Boolean get() = value != 0x10uL

/** A paint source; the plain tree keeps only its colours. */
open class Brush(val colors: List<Color>) {
    companion object {
        fun linearGradient(colors: List<Color>): Brush = Brush(colors)
        fun horizontalGradient(colors: List<Color>): Brush = Brush(colors)
        fun verticalGradient(colors: List<Color>): Brush = Brush(colors)
        fun radialGradient(colors: List<Color>): Brush = Brush(colors)
    }
}
class SolidColor(val color: Color) : Brush(listOf(color))

/** The outline of a background, border or clip. */
typealias Shape = aa.a_2
object RectangleShape : Shape { override fun toString() = "RectangleShape" }
val CircleShape: Shape get() = androidx.compose.foundation.shape.RoundedCornerShape(50)
