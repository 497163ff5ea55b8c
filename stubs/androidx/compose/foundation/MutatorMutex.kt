// Stands in for Compose foundation's MutatorMutex and MutatePriority (not served): the lock, the current mutator and the priority order a mutation checks.
package androidx.compose.foundation

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

/** Later entries outrank earlier ones. */
enum class MutatePriority { Default, UserInput, PreventUserInput }

class MutatorMutex {
    /** One running mutation: its priority and the job cancelled when it is interrupted. */
    class Mutator(val priority: MutatePriority, val job: Job)

    val currentMutator = AtomicReference<Mutator?>(null)
    val mutex = Mutex()
}
