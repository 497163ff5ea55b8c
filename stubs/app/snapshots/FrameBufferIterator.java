// Stand-in for the Compose runtime's SnapshotStateList iterator under the invented name app.snapshots.FrameBufferIterator.
package app.snapshots;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * Walks a FrameBuffer by index with no check for changes made elsewhere, unlike Compose's
 * SnapshotStateList iterator, which throws ConcurrentModificationException.
 */
public abstract class FrameBufferIterator implements ListIterator<Object> {
    private final FrameBuffer owner;
    private int next;
    private int last = -1;

    protected FrameBufferIterator(FrameBuffer owner, int index) {
        this.owner = owner;
        this.next = index;
    }

    @Override public boolean hasNext() { return next < owner.size(); }

    @Override public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        last = next;
        return owner.get(next++);
    }

    @Override public boolean hasPrevious() { return next > 0; }

    @Override public Object previous() {
        if (!hasPrevious()) throw new NoSuchElementException();
        last = --next;
        return owner.get(next);
    }

    @Override public int nextIndex() { return next; }

    @Override public int previousIndex() { return next - 1; }

    @Override public void remove() {
        if (last < 0) throw new IllegalStateException();
        owner.remove(last);
        if (last < next) next--;
        last = -1;
    }

    @Override public void set(Object element) {
        if (last < 0) throw new IllegalStateException();
        owner.set(last, element);
    }

    @Override public void add(Object element) {
        owner.add(next++, element);
        last = -1;
    }
}
