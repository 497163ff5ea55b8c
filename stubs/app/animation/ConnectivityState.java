// Stand-in for Compose animation's InfiniteTransition under the invented name app.animation.ConnectivityState: the entries it runs.
package app.animation;

import java.util.ArrayList;
import java.util.List;

public final class ConnectivityState {
    public final List<StateEntry> entries = new ArrayList<>();
}
