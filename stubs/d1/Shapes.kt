// Stand-in for Compose foundation's RoundedCornerShape (not served here), under the obfuscated names
// the decompiled Java uses: d1.d_2 the shape, d1.e_2 its makers (a(dp) a radius, a the circle).
package d1

import androidx.compose.ui.graphics.Shape

/** Rounded corners of [radius] dp each, or of [percent] % of the smaller side when percent >= 0. */
class d_2(val radius: Float, val percent: Int = -1) : Shape, app.shapes.Shape, shape.RoundedShape {
    override fun toString() = if (percent >= 0) "RoundedCornerShape($percent%)" else "RoundedCornerShape(${radius}dp)"
}

object e_2 {
    @JvmField val a = d_2(0f, 50)
    @JvmStatic fun a(radius: Float) = d_2(radius)
    /** RoundedCornerShape(x, y) as the callers use it: the same radius given twice. */
    @JvmStatic fun b(radius: Float, radius2: Float) = d_2(radius)
}

/** RoundedCornerShape(dp) under an invented name of the decompiled Java. */
object CornerShapes {
    @JvmStatic fun rounded(radius: Float) = d_2(radius)
}
