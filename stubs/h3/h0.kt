// Stand-in for Compose UI text's TextRange helpers under their obfuscated name (not served here): a
// range is packed as start in the high and end in the low 32 bits.
package h3

object h0 {
    /** The start of a packed range. */
    @JvmStatic fun d(packed: Long): Int = (packed shr 32).toInt()
}
