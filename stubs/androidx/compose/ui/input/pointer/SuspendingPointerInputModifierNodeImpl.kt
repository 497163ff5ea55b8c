// Stand-in for Compose UI's SuspendingPointerInputModifierNodeImpl (not served here): only its handler coroutine's pointerAwaiter, the pending wait for the next pointer event.
package androidx.compose.ui.input.pointer

import kotlin.coroutines.Continuation

class SuspendingPointerInputModifierNodeImpl {
    class PointerEventHandlerCoroutine<R> {
        var pointerAwaiter: Continuation<PointerEvent>? = null
    }
}
