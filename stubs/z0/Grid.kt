// Stand-in for Compose foundation's lazy grid scope (not served here) under the obfuscated names the decompiled
// Java uses: a_2 the grid's columns (GridCells), g_2 the LazyGridScope whose b collects the item intervals,
// f_2.g the span items(list) passes when none is given, ItemScope the receiver of an item's content.
package z0

/** GridCells: the plain screen tree lays the cells out one after another, so it keeps no column count. */
class a_2

/** LazyGridScope: items(...) adds its intervals to [b]. */
class g_2 {
    @JvmField val b = a1.w0()
}

object f_2 {
    /** No span given: each item takes one cell. */
    @JvmField val g: Any? = null
}

/** LazyGridItemScope, the receiver an item's content is called on. */
object ItemScope
