// Stand-in for the Compose runtime's SnapshotStateList under the invented name app.video.overlay.FrameBuffer (one chain of names; the obfuscated y1.p_2 is the most derived).
package app.video.overlay;

public abstract class FrameBuffer extends app.snapshots.FrameBuffer {}
