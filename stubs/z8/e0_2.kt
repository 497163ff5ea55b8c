// Stand-in for Compose foundation's LazyVerticalGrid (not served here) under its obfuscated name: runs the grid
// content on a z0.g_2 scope, then emits every item of its intervals, in order, into one node of the plain tree.
package z8

import androidx.compose.runtime.Composer
import platform.J

object e0_2 {
    /** LazyVerticalGrid(columns, modifier, state, contentPadding, horizontalArrangement, verticalArrangement, flingBehavior, userScrollEnabled, content). */
    @JvmStatic fun a(columns: z0.a_2?, modifier: a2.p_2?, state: Any?, contentPadding: Any?, horizontal: Any?, vertical: Any?,
                     fling: Any?, userScrollEnabled: Boolean, content: Any?, composer: Composer, changed: Int) {
        val scope = z0.g_2()
        @Suppress("UNCHECKED_CAST")
        (content as (Any?) -> Any?).invoke(scope)
        J.node("LazyVerticalGrid", modifier, J.empty(), { c: Composer, _: Int ->
            for (interval in scope.b.intervals()) {
                interval as a1.h_2
                val item = (interval.value as u7.a_2).item
                for (i in 0 until interval.size) {
                    c.startMovableGroup(-1, interval.startIndex + i)
                    if (item is w1.c_2) item.invoke(z0.ItemScope, i, c, 0) else (item as kb.g_2).i(z0.ItemScope, i, o1.p_2.of(c), 0)
                    c.endMovableGroup()
                }
            }
            Unit
        }, composer)
    }
}
