// Stand-in for Compose UI's Modifier and Alignment names (not served here), over the one modifier
// type of the plain screen tree (a2.p_2).
package androidx.compose.ui

typealias Modifier = a2.p_2

/** Where a child sits in its holder; the plain tree records no positions, so these only name it. */
interface Alignment {
    val name: String
    interface Horizontal { val name: String }
    interface Vertical { val name: String }
    companion object {
        val TopStart: Alignment get() = a2.b_2.a
        val TopCenter: Alignment get() = a2.b_2.b
        val Center: Alignment get() = a2.b_2.s
        val BottomCenter: Alignment get() = a2.b_2.x
        val CenterStart: Alignment get() = a2.b_2.k
        val Start: Horizontal get() = a2.b_2.F
        val CenterHorizontally: Horizontal get() = a2.b_2.G
        val End: Horizontal get() = a2.b_2.H
        val Top: Vertical get() = a2.b_2.B
        val CenterVertically: Vertical get() = a2.b_2.C
        val Bottom: Vertical get() = a2.b_2.D
    }
}
