// Stand-in for Compose animation's Transition.TransitionAnimationState under the invented name app.animation.TransitionAnimation.
package app.animation;

public final class TransitionAnimation {}
