// Stand-in for Compose UI's TextStyle (not served here) under the obfuscated name the decompiled Java
// uses (h3.i0_2, made as (color, fontSize, fontWeight, letterSpacing, ..., default mask)).
package h3

open class i0_2(@JvmField val color: Long, @JvmField val fontSize: Long, @JvmField val fontWeight: m3.l_2?, letterSpacing: Long,
           align: Int, lineHeight: Long, mask: Int)
