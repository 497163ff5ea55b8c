// Stand-in for the Compose runtime's SnapshotStateList under the invented name y1.FrameBuffer (one chain of names; the obfuscated y1.p_2 is the most derived).
package y1;

public abstract class FrameBuffer extends app.video.overlay.FrameBuffer {}
