// Stand-in for Compose foundation's lazy grid scope (not served here) under the obfuscated names the decompiled
// Java uses: a_2 the grid's columns (GridCells), g_2 the LazyGridScope whose b collects the item intervals,
// f_2.g the span items(list) passes when none is given, ItemScope the receiver of an item's content, t_2 the
// LazyGridState (b its scroll position, k its item animator, h its remeasurement).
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

/** LazyGridState: b its scroll position, k its item animator, h its remeasurement (null until laid out). */
class t_2 {
    @JvmField val b = ScrollPosition()
    @JvmField val k = ItemAnimator()
    @JvmField var h: Remeasurement? = null
}

/** LazyGridScrollPosition: b the first visible item's index and c its offset (o1.b1_2), d the first item's last known key; h requests a position. */
class ScrollPosition {
    @JvmField val b: Any = o1.K(0)
    @JvmField val c: Any = o1.K(0)
    @JvmField var d: Any? = null

    fun h(index: Int, offset: Int) {
        (b as o1.b1_2).i(index)
        (c as o1.b1_2).i(offset)
    }
}

/** The grid's item placement animator: c resets it (the plain screen tree animates no items). */
class ItemAnimator {
    fun c() {}
}

/** Remeasurement: k forces a new measure (the plain screen tree lays the grid out on each composition). */
class Remeasurement {
    fun k() {}
}
