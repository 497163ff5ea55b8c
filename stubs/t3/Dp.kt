// Stand-in for Compose UI's Dp (not served here) under the obfuscated name the decompiled code
// uses (t3.e_2: a Dp boxed, its value in a; e_2.a equality, e_2.b text of a dp value held as a float), and
// under the invented name t3.DpValue (a Dp boxed, its value in value, compared as Dp is).
package t3

data class e_2(@JvmField val a: Float) {
    companion object {
        @JvmStatic fun a(x: Float, y: Float): Boolean = x.compareTo(y) == 0
        @JvmStatic fun b(value: Float): String = if (value.isNaN()) "Dp.Unspecified" else "$value.dp"
    }
}

class DpValue(@JvmField val value: Float) : Comparable<DpValue> {
    override fun compareTo(other: DpValue): Int = value.compareTo(other.value)
}
