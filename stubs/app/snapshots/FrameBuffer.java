// Stand-in for the Compose runtime's SnapshotStateList under the invented name app.snapshots.FrameBuffer: a list whose changes recompose its readers, kept in a real SnapshotStateList.
package app.snapshots;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.util.AbstractList;
import java.util.RandomAccess;

public abstract class FrameBuffer extends AbstractList<Object> implements RandomAccess {
    public final SnapshotStateList<Object> list = new SnapshotStateList<>();

    @Override public Object get(int index) { return list.get(index); }

    @Override public int size() { return list.size(); }

    @Override public Object set(int index, Object element) { return list.set(index, element); }

    @Override public void add(int index, Object element) { list.add(index, element); }

    @Override public Object remove(int index) { return list.remove(index); }

    @Override public void clear() { list.clear(); }
}
