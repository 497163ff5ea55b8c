// Stand-in for Compose UI's LineHeightStyle (not served here) under the obfuscated names the decompiled Java uses (s3.g_2 made as (trim, alignment); s3.f_2 its Alignment values, a Center).
package s3

class g_2(@JvmField val trim: Int, @JvmField val alignment: Float)

object f_2 {
    @JvmField val a = 0.5f
}
