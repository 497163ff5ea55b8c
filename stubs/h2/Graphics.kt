// Stand-in for Compose UI graphics pieces (not served here) under the obfuscated names the decompiled Java
// uses: h2.f_2 an image bitmap over an android Bitmap (h2.AndroidImage under an invented name), h2.h_2 a path over an android Path (d lineTo),
// h2.l0_2 the graphics layer scope (g sets alpha), h2.i a path effect over an android PathEffect, h2.c_2.a nativeCanvas,
// h2.DrawCanvas the Compose canvas (n save, m restore), h2.i0_2 a radial gradient brush (colours, packed centre, radius).
package h2

import android.graphics.Bitmap
import android.graphics.Path

open class f_2(@JvmField val a: Bitmap)

class AndroidImage(bitmap: Bitmap) : f_2(bitmap)

class i(@JvmField val a: android.graphics.PathEffect)

class h_2 {
    @JvmField val a = Path()
    fun d(x: Float, y: Float) { a.lineTo(x, y) }
}

interface l0_2 {
    fun g(alpha: Float)
    fun setRotationZ(degrees: Float)
}

/** Canvas.nativeCanvas: the Android canvas drawn on. */
object c_2 {
    @JvmStatic fun a(canvas: DrawCanvas): android.graphics.Canvas = canvas.a
}

class DrawCanvas(@JvmField val a: android.graphics.Canvas) {
    fun n() { a.save() }
    fun m() { a.restore() }
}

class i0_2(private val colors: List<s_2>, private val center: Long, private val radius: Float) {
    fun shader(): android.graphics.Shader = android.graphics.RadialGradient(
        androidx.compose.ui.geometry.Offset(center).x, androidx.compose.ui.geometry.Offset(center).y, radius,
        colors.map { s_2.argb(it.a) }.toIntArray(), null, android.graphics.Shader.TileMode.CLAMP)
}
