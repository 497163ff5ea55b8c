// Stand-in for Compose UI geometry (not served here) under the obfuscated names the decompiled Java
// uses: g2.c_2 the boxed Offset (d x, e y of a packed one), g2.f_2 Size (d width, b height, c the
// smaller side). g2.d_2 a Rect.
package g2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

open class c_2(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is c_2 && other.a == a
    override fun hashCode() = a.hashCode()
    override fun toString() = Offset(a).toString()
    companion object {
        @JvmStatic fun d(packed: Long): Float = Offset(packed).x
        @JvmStatic fun e(packed: Long): Float = Offset(packed).y
    }
}

object f_2 {
    @JvmStatic fun d(packed: Long): Float = Size(packed).width
    @JvmStatic fun b(packed: Long): Float = Size(packed).height
    @JvmStatic fun c(packed: Long): Float = Size(packed).minDimension
}

/** A Rect: left a, top b, right c, bottom d. */
data class d_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float) {
    val left get() = a
    val top get() = b
    val right get() = c
    val bottom get() = d
    /** Intersection with [other]. */
    fun d(other: d_2): d_2 = d_2(maxOf(a, other.a), maxOf(b, other.b), minOf(c, other.c), minOf(d, other.d))
}
