// Stand-in for Compose UI's PathBuilder (not served here) under the obfuscated name the decompiled Java
// uses (b0.n1_2: n moveTo, l lineTo, m relative lineTo, k relative horizontal line, i relative curveTo,
// h close; a the nodes).
package b0

class n1_2(kind: Int) {
    @JvmField val a = ArrayList<Any?>(32)
    fun n(x: Float, y: Float) { a.add(m2.n_2(x, y)) }
    fun l(x: Float, y: Float) { a.add(m2.m_2(x, y)) }
    fun m(dx: Float, dy: Float) { a.add(m2.u_2(dx, dy)) }
    fun k(dx: Float) { a.add(m2.RelativeHorizontalTo(dx)) }
    fun i(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) {
        a.add(m2.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3))
    }
    fun h() { a.add(m2.j_2.c) }
}
