// Stands in for kotlinx.coroutines.CoroutineStart under the invented name app.launch.CoroutineStart.
package app.launch;

/**
 * Unlike kotlinx's enum, has no isLazy property.
 */
public enum CoroutineStart {
    DEFAULT(kotlinx.coroutines.CoroutineStart.DEFAULT),
    LAZY(kotlinx.coroutines.CoroutineStart.LAZY),
    ATOMIC(kotlinx.coroutines.CoroutineStart.ATOMIC),
    UNDISPATCHED(kotlinx.coroutines.CoroutineStart.UNDISPATCHED);

    public final kotlinx.coroutines.CoroutineStart start;

    CoroutineStart(kotlinx.coroutines.CoroutineStart start) { this.start = start; }
}
