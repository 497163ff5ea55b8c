// Stands in for the Compose runtime's monotonicFrameClock under the obfuscated name o1.d_2.G as Kotlin code calls it (the qualified name of o1/d_2.kt's function): a forwarder.
package o1.d_2

import kotlin.coroutines.CoroutineContext

fun G(context: CoroutineContext): o1.FrameClock = o1.G(context)
