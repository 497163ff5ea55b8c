// Stand-in for Compose foundation's RoundedCornerShape under invented names of the decompiled Java
// (package shape); the shape of the UI stand-in (d1.d_2) is one.
package shape

interface RoundedShape

object Shapes {
    @JvmStatic fun rounded(radius: Float): d1.d_2 = d1.e_2.a(radius)
}
