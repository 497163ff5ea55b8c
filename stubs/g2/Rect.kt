// Stand-in for Compose UI's Rect under the obfuscated name g2.d_2 (d = intersect).
package g2

data class d_2(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    fun d(other: d_2): d_2 = d_2(maxOf(left, other.left), maxOf(top, other.top), minOf(right, other.right), minOf(bottom, other.bottom))
}
