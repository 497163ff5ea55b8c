// Stands in for Compose foundation's selection drag-end and drag-cancel callbacks under their obfuscated name app.coroutines.i1_2 (not served here; kind 0 end, 1 cancel): the owner's drag is over.
package app.coroutines

class i1_2(private val owner: n1_2, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        owner.dragging = false
        return Unit
    }
}
