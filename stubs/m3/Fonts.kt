// Stand-in for Compose UI's FontWeight and FontFamily (not served here), under the obfuscated names the
// decompiled Java uses (m3.l_2 FontWeight with its named weights as fields, m3.n_2 FontFamily, m3.e_2
// the generic families).
package m3

open class l_2(val weight: Int) : Comparable<l_2> {
    /** The weight as Java reads it. */
    @JvmField val a: Int = weight

    override fun compareTo(other: l_2) = weight.compareTo(other.weight)
    override fun equals(other: Any?) = other is l_2 && other.weight == weight
    override fun hashCode() = weight
    override fun toString() = "FontWeight($weight)"

    companion object {
        @JvmField val g = l_2(400)
        @JvmField val k = l_2(700)
        @JvmField val s_3 = l_2(600)
        @JvmField val u = l_2(500)
        @JvmField val d = l_2(300)
        val Thin = l_2(100)
        val Light get() = d
        val Normal get() = g
        val Medium get() = u
        val SemiBold get() = s_3
        val Bold get() = k
        val ExtraBold = l_2(800)
        val Black = l_2(900)
    }
}

open class n_2(val name: String) {
    override fun toString() = name
}

open class e_2(name: String) : n_2(name) {
    companion object {
        @JvmField val b = e_2("Monospace")
        @JvmField val c = e_2("Default")
        val Default get() = c
        val Monospace get() = b
        val SansSerif = e_2("SansSerif")
        val Serif = e_2("Serif")
    }
}
