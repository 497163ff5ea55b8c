// Stands in for kotlinx.coroutines.Dispatchers (IO, Default) under the invented name app.launch.Dispatchers.
package app.launch;

public final class Dispatchers {
    public static final app.coroutines.CoroutineContext IO = new app.dispatch.CoroutineDispatcher(kotlinx.coroutines.Dispatchers.getIO());
    public static final app.dispatch.CoroutineDispatcher Default = new app.dispatch.CoroutineDispatcher(kotlinx.coroutines.Dispatchers.getDefault());

    private Dispatchers() {}
}
