// Stands in for kotlin.collections.EmptyIterator under the invented name collections.EmptyIterator.
package collections;

public final class EmptyIterator implements java.util.ListIterator<Object> {
    public static final EmptyIterator INSTANCE = new EmptyIterator();

    private EmptyIterator() {}

    @Override public boolean hasNext() { return false; }
    @Override public boolean hasPrevious() { return false; }
    @Override public int nextIndex() { return 0; }
    @Override public int previousIndex() { return -1; }
    @Override public Object next() { throw new java.util.NoSuchElementException(); }
    @Override public Object previous() { throw new java.util.NoSuchElementException(); }
    @Override public void remove() { throw new UnsupportedOperationException(); }
    @Override public void set(Object o) { throw new UnsupportedOperationException(); }
    @Override public void add(Object o) { throw new UnsupportedOperationException(); }
}
