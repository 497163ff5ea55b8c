// Stand-in for the Compose runtime's SnapshotStateList under the invented name y1.FrameBuffer (the same as y1.p_2).
package y1;

public abstract class FrameBuffer extends app.snapshots.FrameBuffer {}
