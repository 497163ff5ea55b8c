// Stands in for Compose foundation's cursor-blink start under the invented name app.input.ConnectionScopeTask (UsbIoCoroutine label 0 and ClientTask kind 5 are the same, both left out of the build): the holder's blink job is swapped for a new one that waits for the old, then sets the state to 1 and 0 every 500 ms.
package app.input

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ConnectionScopeTask(private val holder: ConnectionHolder, completion: Any?) : suspend (CoroutineScope) -> Any? {
    /** True when the new job went into the holder's slot. */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val previous = holder.job.getAndSet(null) as Job?
        val launched = scope.launch {
            previous?.join()
            try {
                while (true) {
                    holder.state.i(1.0f)
                    delay(500L)
                    holder.state.i(0.0f)
                    delay(500L)
                }
            } finally {
                holder.state.i(0.0f)
            }
        }
        return (holder.job as java.util.concurrent.atomic.AtomicReference<Any?>).compareAndSet(null, launched)
    }
}
