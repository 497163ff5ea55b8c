// Stand-in for Compose UI's TextAlign (not served here), under the obfuscated name the decompiled Java
// uses (s3.i, made from its number: 1 left, 2 right, 3 center, 4 justify, 5 start, 6 end).
package s3

class i(@JvmField val a: Int) {
    override fun equals(other: Any?) = other is i && other.a == a
    override fun hashCode() = a
    override fun toString() = when (a) { 1 -> "Left"; 2 -> "Right"; 3 -> "Center"; 4 -> "Justify"; 5 -> "Start"; 6 -> "End"; else -> "Unspecified" }
    companion object {
        val Left = i(1)
        val Right = i(2)
        val Center = i(3)
        val Justify = i(4)
        val Start = i(5)
        val End = i(6)
    }
}
