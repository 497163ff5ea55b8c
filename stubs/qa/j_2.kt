// Stands in for a mutex-guarded store under its obfuscated name qa.j_2 (a the mutex, b the entries).
package qa

class j_2 {
    @JvmField val a = cc.d_2()
    @JvmField val b: MutableMap<Any?, Any?> = LinkedHashMap()
}
