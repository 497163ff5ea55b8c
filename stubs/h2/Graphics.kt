// Stand-in for Compose UI graphics pieces (not served here) under the obfuscated names the decompiled Java
// uses: h2.f_2 an image bitmap over an android Bitmap, h2.h_2 a path over an android Path (d lineTo),
// h2.l0_2 the graphics layer scope (g sets alpha), h2.i a path effect over an android PathEffect, h2.c_2.a nativeCanvas.
package h2

import android.graphics.Bitmap
import android.graphics.Path

class f_2(@JvmField val a: Bitmap)

class i(@JvmField val a: android.graphics.PathEffect)

class h_2 {
    @JvmField val a = Path()
    fun d(x: Float, y: Float) { a.lineTo(x, y) }
}

interface l0_2 {
    fun g(alpha: Float)
    fun setRotationZ(degrees: Float)
}

/** Canvas.nativeCanvas: the drawing canvas is already Android's. */
object c_2 {
    @JvmStatic fun a(canvas: android.graphics.Canvas): android.graphics.Canvas = canvas
}
