// Stands in for the block of kotlin.collections' windowedIterator (windows of size items, step apart, the last one partial) under the invented name collections.WindowedIteratorBlock.
package collections

class WindowedIteratorBlock(
    private val size: Int,
    private val step: Int,
    private val iterator: Iterator<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) {
    /** Yields the windows into the sequence that SequenceIterators.iterator builds. */
    suspend fun SequenceScope<List<Any?>>.windows() {
        val window = ArrayList<Any?>(size)
        var skip = 0
        for (element in iterator) {
            if (skip > 0) {
                skip--
                continue
            }
            window.add(element)
            if (window.size == size) {
                yield(ArrayList(window))
                if (step >= size) {
                    window.clear()
                    skip = step - size
                } else {
                    repeat(step) { window.removeAt(0) }
                }
            }
        }
        if (step < size) {
            while (window.size > step) {
                yield(ArrayList(window))
                repeat(step) { window.removeAt(0) }
            }
        }
        if (window.isNotEmpty()) yield(window)
    }
}
