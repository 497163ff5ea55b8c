// Stand-in for the Compose runtime's persistent ordered set under its obfuscated names: b_2 the set
// (first a, last b, links g), a_2 one entry's links (previous a, next b), LinkMap the persistent map.
package u1

class a_2(@JvmField val a: Any?, @JvmField val b: Any?)

class LinkMap(private val map: Map<Any?, Any?>) : Map<Any?, Any?> by map {
    /** A copy with key set to value. */
    fun a(key: Any?, value: Any?): LinkMap = LinkMap(map + (key to value))

    /** A copy without key. */
    fun r(key: Any?): LinkMap = LinkMap(map - key)
}

class b_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val g: LinkMap) {
    fun isEmpty(): Boolean = g.isEmpty()

    companion object {
        @JvmField val EMPTY = b_2(v1.b_2.a, v1.b_2.a, LinkMap(emptyMap()))
    }
}
