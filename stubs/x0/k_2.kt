// Stand-in for Compose foundation's MutableInteractionSource under its obfuscated name (not served
// here): [a] is the flow of interactions (a shared flow, xb.s_2), a(interaction, continuation) emits one.
package x0

import kotlinx.coroutines.flow.MutableSharedFlow

class k_2 {
    @JvmField val a: xb.s_2 = object : xb.s_2, MutableSharedFlow<Any?> by MutableSharedFlow(extraBufferCapacity = 64) {}

    fun a(interaction: Any?, completion: kotlin.coroutines.Continuation<Any?>): Any? {
        a.tryEmit(interaction)
        return Unit
    }
}
