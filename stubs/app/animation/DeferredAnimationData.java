// Stand-in for Compose animation's DeferredAnimation data under the invented name app.animation.DeferredAnimationData.
package app.animation;

public final class DeferredAnimationData {
    public final TransitionAnimation animation;

    public DeferredAnimationData(TransitionAnimation animation) { this.animation = animation; }
}
