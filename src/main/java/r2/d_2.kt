/*
 * Forwards values to a parent g_2, which is looked up through f_2.k from node a when a.F is true,
 * and wraps the parent's .a result in o_2, falling back to 0 when there is no parent.
 */
package r2

import kotlinx.coroutines.CoroutineScope
import t3.o_2
import y2.f_2

class d_2 {
    var a: g_2? = null
    var c: CoroutineScope? = null
    var b: () -> CoroutineScope? = { c }

    suspend fun a(dx: Long, dy: Long): o_2 {
        val node = a
        // The parent is only reachable once this node is attached.
        val parent = if (node != null && node.F) f_2.k(node) as g_2? else null
        // Yields o_2(0) when a is null, a.F is false, or no parent is found.
        val result = if (parent == null) 0L else parent.j(dx, dy).a
        return o_2(result)
    }

    suspend fun b(velocity: Long): o_2 {
        val node = a
        var parent: g_2? = null
        if (node != null && node.F) {
            parent = f_2.k(node) as g_2?
        }
        val result = if (parent == null) 0L else parent.P(velocity).a
        return o_2(result)
    }

    /**
     * Throws when b returns null, which with the default b means c was never set.
     */
    fun c(): CoroutineScope {
        return b.invoke()
            ?: throw IllegalStateException("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
    }
}
