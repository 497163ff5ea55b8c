// Stand-in for Compose UI's Density under its obfuscated name t3.b_2 (the UI stand-in's densities are all b_2),
// and under the invented name t3.ScreenDensity (toDp of pixels as a plain float); t3.ConstraintValues reads packed Constraints.
package t3

interface b_2 : androidx.compose.ui.unit.Density

/** A density as the decompiled Java calls it: toDp(px) gives the dp value as a float. */
class ScreenDensity(private val of: androidx.compose.ui.unit.Density) {
    fun toDp(px: Int): Float = with(of) { px.toDp().value }
}

/** Constraints packed in a long: the max width in the high word, the max height in the low one; Int.MAX_VALUE is unbounded. */
object ConstraintValues {
    @JvmStatic fun fixed(maxWidth: Int, maxHeight: Int): Long = (maxWidth.toLong() shl 32) or (maxHeight.toLong() and 0xFFFFFFFFL)
    @JvmStatic fun getMaxWidth(constraints: Long): Int = (constraints shr 32).toInt()
    @JvmStatic fun getMaxHeight(constraints: Long): Int = constraints.toInt()
    @JvmStatic fun hasBoundedWidth(constraints: Long): Boolean = getMaxWidth(constraints) != Int.MAX_VALUE
    @JvmStatic fun hasBoundedHeight(constraints: Long): Boolean = getMaxHeight(constraints) != Int.MAX_VALUE
}
