// Stands in for a Compose pointer-input body under its obfuscated name e1.r0_2 (runs in the scope it is given; nothing to track in the plain tree).
package e1

class r0_2(private val scope: Any?, private val node: Any?, private val state: Any?, completion: Any?) : kb.e_2 {
    override fun h(p1: Any?, p2: Any?): Any? = xa.m_2.a
}
