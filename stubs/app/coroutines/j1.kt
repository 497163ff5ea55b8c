// Stands in for Compose foundation's per-gesture selection block under its obfuscated name app.coroutines.j1 (not served here): awaits one pointer event on the scope.
package app.coroutines

import androidx.compose.ui.input.pointer.PointerInputScope

class j1(private val owner: n1_2, completion: Any?) : suspend (s2.c0_2) -> Unit {
    override suspend fun invoke(scope: s2.c0_2) {
        (scope as PointerInputScope).awaitPointerEventScope { awaitPointerEvent() }
    }
}
