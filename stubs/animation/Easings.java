// Stand-in for Compose animation's easings under an invented name of the decompiled Java (animation.Easings), the same as motion.Easings.
package animation;

public final class Easings {
    private Easings() {}

    public static motion.SendContinuation linear() { return motion.Easings.linear(); }
}
