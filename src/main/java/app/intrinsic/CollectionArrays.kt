package app.intrinsic

import java.util.Arrays

/**
 * Helpers that copy the elements of a collection into arrays.
 */
object CollectionArrays {
    /** An empty array of objects. Used when collection is empty.  */
    @JvmField
    val EMPTY_ARRAY = arrayOfNulls<Any>(0)

    /**
     * Copies the collection elements to a new array of objects.
     *
     * @param collection the collection elements of which are copied to an array of objects.
     * @return an array of object with [collection] elements.
     */
    @JvmStatic
    fun toArray(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        // An empty collection always gets the shared EMPTY_ARRAY, so no new array is allocated.
        if (size == 0) return EMPTY_ARRAY
        var result = arrayOfNulls<Any>(size) as Array<Any?>
        val it = collection.iterator()
        // The size said there were elements but the iterator has none, so the result is empty as
        // well.
        if (!it.hasNext()) return EMPTY_ARRAY
        var i = 0
        while (true) {
            result[i++] = it.next()
            if (i >= result.size) {
                // We've used all elements of the created array. So check if the collection has more
                // elements.
                if (!it.hasNext()) return result
                // Grows the array by about half: with i = 10, (10 * 3 + 1) ushr 1 = 15. The
                // unsigned shift keeps the result positive even when i * 3 overflows Int.
                var newSize = (i * 3 + 1) ushr 1
                // Once growth no longer passes i, the size is capped at Int.MAX_VALUE - 2. If i is
                // already there, the array can't grow and OutOfMemoryError is thrown.
                if (newSize <= i) {
                    if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                    newSize = Int.MAX_VALUE - 2
                }
                result = Arrays.copyOf(result, newSize)
            } else if (!it.hasNext()) {
                // The collection gave fewer elements than its size, so the array is trimmed to
                // exactly i.
                return Arrays.copyOf(result, i)
            }
        }
    }

    /**
     * Stores the collection elements to the provided [result] array.
     *
     * @param collection the collection elements of which are copied to [result].
     * @param result an array of object which is used to store the [collection] elements.
     * @return an array of object with [collection] elements stored.
     */
    @JvmStatic
    fun toArrayInto(collection: Collection<*>, result: Array<Any?>): Array<Any?> {
        val size = collection.size
        if (size != 0) {
            val it: Iterator<*> = collection.iterator()
            if (it.hasNext()) {
                // The caller's array is filled in place when it is big enough. Otherwise a new
                // array with the same component type is made.
                var array: Array<Any?> =
                    if (size <= result.size) result else (java.lang.reflect.Array.newInstance(
                        result.javaClass.componentType,
                        size
                    ) as Array<Any?>)
                var i = 0
                while (true) {
                    array[i++] = it.next()
                    if (i >= array.size) {
                        // We've used all elements of the created array. So check if the collection has
                        // more elements.
                        if (!it.hasNext()) return array
                        var newSize = i * 3 + 1 ushr 1
                        if (newSize <= i) {
                            if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                            newSize = Int.MAX_VALUE - 2
                        }
                        array = Arrays.copyOf(array, newSize)
                    } else if (!it.hasNext()) {
                        // When the caller's array has room left, a null after the last element
                        // marks where the elements end.
                        if (array === result) {
                            result[i] = null
                            return result
                        }
                        return Arrays.copyOf(array, i)
                    }
                }
            }
        }
        // With no elements, a null in the first slot marks the result as holding nothing.
        if (result.size > 0) {
            result[0] = null
        }
        return result
    }
}
