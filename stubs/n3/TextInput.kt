// Stand-in for Compose UI text-input values (not served here) under their obfuscated names: x_2 a field
// value (text a, packed selection b), q_2 an offset mapping, y_2 / l_2 the input request and options.
package n3

class x_2(@JvmField val a: String, @JvmField val b: Long)

/** Maps an offset in the original text to the transformed one. */
fun interface q_2 {
    fun f(offset: Int): Int
}

class y_2(@JvmField val a: x_2)

class l_2(@JvmField val a: Boolean)
