// Stand-in for Compose UI's Dp helpers (not served here) under the obfuscated name the decompiled Java
// uses (t3.e_2: a equality, b text of a dp value held as a float).
package t3

object e_2 {
    @JvmStatic fun a(x: Float, y: Float): Boolean = x.compareTo(y) == 0
    @JvmStatic fun b(value: Float): String = if (value.isNaN()) "Dp.Unspecified" else "$value.dp"
}
