// Stand-in for Compose UI's LayoutCoordinates under its obfuscated name w2.p_2: the size of a laid-out node (the plain tree has no positions, so every node sits at the origin of its window).
package w2

open class p_2(private val width: Int, private val height: Int) {
    /** The size, packed as IntSize (width in the high 32 bits, height in the low). */
    fun P(): Long = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)

    /** localToWindow: a packed Offset in this node to the window; the node sits at the origin. */
    fun Q(offset: Long): Long = offset
}
