// Stands in for a decompiled switch-style Function1 under its obfuscated name n0.f_2; kind 9 renders a keystone corner as "x,y".
package n0

class f_2(private val kind: Int) : kb.c_2 {
    override fun a(p1: Any?): Any? {
        val point = if (p1 is g2.c_2) androidx.compose.ui.geometry.Offset(p1.a) else p1 as androidx.compose.ui.geometry.Offset
        return "${point.x},${point.y}"
    }
}
