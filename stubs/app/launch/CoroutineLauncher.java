// Stands in for kotlinx.coroutines' launch helpers under the invented name app.launch.CoroutineLauncher (combineContexts = the context a new coroutine gets).
package app.launch;

public final class CoroutineLauncher {
    private CoroutineLauncher() {}

    public static app.coroutines.CoroutineContext combineContexts(kotlin.coroutines.CoroutineContext original, kotlin.coroutines.CoroutineContext added, boolean isNewCoroutine) {
        return app.coroutines.CoroutineContext.of(original.plus(added));
    }
}
