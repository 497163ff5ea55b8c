// Stands in for a Compose pointer-input node under its obfuscated name app.coroutines.n1_2: the drag callbacks (h1_2, i1_2) record its drag start and whether a drag is on.
package app.coroutines

class n1_2 {
    @JvmField var dragStart: g2.c_2? = null
    @JvmField var dragging: Boolean = false
}
