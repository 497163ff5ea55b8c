// Stand-in for the Compose runtime's SnapshotStateList under its obfuscated name: a list whose changes recompose its readers.
package y1;

public class p_2 extends FrameBuffer {
    public p_2() {}

    @Override public java.util.ListIterator<Object> listIterator() { return new t_2(this, 0); }

    @Override public java.util.ListIterator<Object> listIterator(int index) { return new t_2(this, index); }

    @Override public java.util.Iterator<Object> iterator() { return new t_2(this, 0); }
}
