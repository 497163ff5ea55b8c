// Stands in for Compose animation-core's CoroutineContext.durationScale under its obfuscated name s0.d_2.g (Kotlin calls it by that qualified name; the rest of s0.d_2 is InfiniteTransition.kt).
package s0.d_2

import kotlin.coroutines.CoroutineContext

/** The animation duration scale of [context]: 1 (no MotionDurationScale stands in here). */
fun g(context: CoroutineContext): Float = 1f
