// Stands in for kotlinx.coroutines.internal.ThreadContextKt under its obfuscated name (k = threadContextElements: how many thread-context elements a context holds).
package zb

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

object a_2 {
    fun k(context: CoroutineContext): Any = context.fold(0) { count: Int, element -> if (element is ThreadContextElement<*>) count + 1 else count }
}
