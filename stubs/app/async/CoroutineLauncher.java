// Stands in for kotlinx.coroutines' launch helpers under the invented name app.async.CoroutineLauncher (newCoroutineContext = the context a new coroutine gets, cancel = scope.cancel).
package app.async;

public final class CoroutineLauncher {
    private CoroutineLauncher() {}

    public static app.context.CoroutineContext newCoroutineContext(kotlin.coroutines.CoroutineContext original, kotlin.coroutines.CoroutineContext added, boolean isNewCoroutine) {
        return app.context.CoroutineContext.of(original.plus(added));
    }

    public static void cancel(kotlinx.coroutines.CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause);
    }
}
