// Stand-in for Compose foundation's RoundedCornerShape under invented names of the decompiled Java
// (package app.shapes); the shape of the UI stand-in (d1.d_2) is one.
package app.shapes

interface Shape

object Shapes {
    @JvmStatic fun roundedCornerShape(radius: Float): d1.d_2 = d1.e_2.a(radius)
}
