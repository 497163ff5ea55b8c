// Stands in for kotlin.sequences.iterator { } (an iterator built by a suspending block) under the invented name sequences.SequenceIterators.
package sequences

object SequenceIterators {
    @JvmStatic
    fun <T> iterator(block: suspend SequenceScope<T>.() -> Unit): Iterator<T> = kotlin.sequences.iterator(block)

    @JvmStatic
    fun iterator(block: collections.WindowedIteratorBlock): Iterator<List<Any?>> = kotlin.sequences.iterator { with(block) { windows() } }
}
