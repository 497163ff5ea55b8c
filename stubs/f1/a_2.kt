// Stands in for a Compose gesture body under its obfuscated name f1.a_2 (nothing to detect in the plain tree).
package f1

class a_2(private val owner: Any?, private val holder: Any?, private val node: Any?, completion: Any?) : kb.e_2 {
    override fun h(p1: Any?, p2: Any?): Any? = xa.m_2.a
}
