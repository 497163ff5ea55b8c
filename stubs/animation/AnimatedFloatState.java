// Stand-in for Compose animation's animated float State under an invented name of the decompiled Java (animation.AnimatedFloatState): motion.AnimatedValue's state read as a State.
package animation;

public final class AnimatedFloatState implements o1.k2_2 {
    private final motion.AnimatedValue animated;

    public AnimatedFloatState(motion.AnimatedValue animated) { this.animated = animated; }

    @Override public Object getValue() { return animated.state.getValue(); }

    @Override public boolean equals(Object o) { return o instanceof AnimatedFloatState && ((AnimatedFloatState) o).animated == animated; }
    @Override public int hashCode() { return animated.hashCode(); }
}
