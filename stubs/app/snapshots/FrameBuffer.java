// Stand-in for the Compose runtime's SnapshotStateList under the invented name app.snapshots.FrameBuffer (the same as y1.p_2).
package app.snapshots;

public abstract class FrameBuffer extends app.video.overlay.FrameBuffer {}
