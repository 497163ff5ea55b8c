// Stands in for Compose foundation's selection drag-start callback under its obfuscated name app.coroutines.h1_2 (not served here): records the start in the owner.
package app.coroutines

class h1_2(private val owner: n1_2, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(start: Any?): Any? {
        owner.dragStart = start as g2.c_2?
        owner.dragging = true
        return Unit
    }
}
