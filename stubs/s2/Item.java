// Stand-in for Compose UI's PointerInputChange under the invented name s2.Item: position packed as an Offset, consume() (s2.r_2 is one).
package s2;

public abstract class Item {
    public long position;

    protected Item(long position) { this.position = position; }

    public abstract void consume();
}
