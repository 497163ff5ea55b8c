// Stand-in for the Compose runtime's SnapshotStateList iterator under its obfuscated name.
package y1;

public final class t_2 extends app.snapshots.FrameBufferIterator {
    public t_2(p_2 owner, int index) { super(owner, index); }
}
