// Stand-in for Compose UI's TextStyle (not served here) under the obfuscated name the decompiled Java
// uses (h3.i0_2, made as (color, fontSize, fontWeight, letterSpacing, ..., default mask); d TextStyle.Default, a copy).
package h3

open class i0_2(@JvmField val color: Long, @JvmField val fontSize: Long, @JvmField val fontWeight: m3.l_2?, @JvmField val letterSpacing: Long,
           align: Int, @JvmField val lineHeight: Long, mask: Int) {
    /** LineHeightStyle, given by a copy. */
    @JvmField var lineHeightStyle: s3.g_2? = null

    companion object {
        /** TextStyle.Default: every value unspecified. */
        @JvmField val d = i0_2(0x10L, 0L, null, 0L, 0, 0L, 0)

        /** copy(...) with the default mask of TextStyle.copy: a set bit (0 color, 1 fontSize, 2 fontWeight,
         *  7 letterSpacing, 17 lineHeight, 20 lineHeightStyle) keeps the base's value. */
        @JvmStatic fun a(base: i0_2, color: Long, fontSize: Long, fontWeight: m3.l_2?, fontFamily: m3.n_2?, letterSpacing: Long,
                         lineHeight: Long, lineHeightStyle: s3.g_2?, mask: Int): i0_2 {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return i0_2(if (keep(0)) base.color else color, if (keep(1)) base.fontSize else fontSize,
                if (keep(2)) base.fontWeight else fontWeight, if (keep(7)) base.letterSpacing else letterSpacing, 0,
                if (keep(17)) base.lineHeight else lineHeight, 0).also {
                it.lineHeightStyle = if (keep(20)) base.lineHeightStyle else lineHeightStyle
            }
        }
    }
}
