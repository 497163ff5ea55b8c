// Stand-in for Compose UI's PathBuilder (not served here) under the obfuscated name the decompiled Java
// uses (b0.n1_2: n moveTo, l lineTo, h close; a the nodes).
package b0

class n1_2(kind: Int) {
    @JvmField val a = ArrayList<Any?>(32)
    fun n(x: Float, y: Float) { a.add(m2.n_2(x, y)) }
    fun l(x: Float, y: Float) { a.add(m2.m_2(x, y)) }
    fun h() { a.add(m2.j_2.c) }
}
