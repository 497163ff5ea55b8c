// Stand-in for Compose animation's InfiniteTransition.TransitionAnimationState under the invented name app.animation.StateEntry.
package app.animation;

public final class StateEntry {}
