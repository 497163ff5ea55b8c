// Stand-in for Compose animation's Transition under the invented name app.animation.Transition: its running animations and child transitions; onDisposed drops them.
package app.animation;

import java.util.ArrayList;
import java.util.List;

public final class Transition {
    public final List<TransitionAnimation> animations = new ArrayList<>();
    public final List<Transition> children = new ArrayList<>();

    public void onDisposed() {
        animations.clear();
        children.clear();
    }
}
