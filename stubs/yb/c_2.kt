// Stands in for kotlinx.coroutines.flow.internal helpers under their obfuscated holder (a = withContextUndispatched, b = the NULL surrogate of state flows).
package yb

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

object c_2 {
    /** The value a state flow holds for null. */
    @JvmField
    val b: Any = Any()

    /** Runs block(value) in context. */
    suspend fun <T> a(context: CoroutineContext, value: T, countOrElement: Any?, block: suspend (T) -> Unit) {
        withContext(context) { block(value) }
    }
}
