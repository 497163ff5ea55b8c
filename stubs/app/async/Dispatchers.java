// Stands in for kotlinx.coroutines.Dispatchers (IO, Default) under the invented name app.async.Dispatchers.
package app.async;

public final class Dispatchers {
    public static final app.context.CoroutineContext IO = new app.scheduling.CoroutineDispatcher(kotlinx.coroutines.Dispatchers.getIO());
    public static final app.scheduling.CoroutineDispatcher Default = new app.scheduling.CoroutineDispatcher(kotlinx.coroutines.Dispatchers.getDefault());

    private Dispatchers() {}
}
