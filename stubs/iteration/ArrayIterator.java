// Stands in for kotlin.jvm.internal.ArrayIterator under the invented name iteration.ArrayIterator.
package iteration;

public final class ArrayIterator implements java.util.Iterator<Object> {
    private final Object[] array;
    private int index;

    public ArrayIterator(Object[] array) { this.array = array; }

    @Override
    public boolean hasNext() { return index < array.length; }

    @Override
    public Object next() {
        if (index >= array.length) throw new java.util.NoSuchElementException(Integer.toString(index));
        return array[index++];
    }
}
