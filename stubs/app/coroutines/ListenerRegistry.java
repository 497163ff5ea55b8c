// Stand-in for a library listener list under the invented name app.coroutines.ListenerRegistry: the listeners it calls.
package app.coroutines;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry {
    public final List<app.function.Function1> listeners = new CopyOnWriteArrayList<>();
}
