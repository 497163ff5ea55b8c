// Stand-in for Compose animation's infinite transition (not served here) under invented names of the decompiled Java (package animation), over motion.AnimationSpecs.
package animation;

public final class InfiniteAnimations {
    private InfiniteAnimations() {}

    public static motion.InfiniteTransition rememberTransition(String label, androidx.compose.runtime.Composer composer, int changed) {
        return motion.AnimationSpecs.rememberInfiniteTransition(label, composer, changed);
    }

    public static motion.FiniteSpec tween(int durationMillis, int mask, motion.SendContinuation easing) {
        return motion.AnimationSpecs.tween(durationMillis, mask, easing);
    }

    /**
     * Unlike Compose's repeatable, which takes an iteration count, this one takes none and builds
     * an infinite repeatable spec.
     */
    public static motion.RepeatableSpec repeatable(motion.FiniteSpec animation, int repeatMode, int mask) {
        return motion.AnimationSpecs.infiniteRepeatable(animation, repeatMode, mask);
    }

    public static AnimatedFloatState animateFloat(motion.InfiniteTransition transition, float initialValue, float targetValue,
                                                  motion.RepeatableSpec spec, String label, androidx.compose.runtime.Composer composer, int changed, int mask) {
        return new AnimatedFloatState(motion.AnimationSpecs.animateFloat(transition, initialValue, targetValue, spec, label, composer, changed, mask));
    }
}
