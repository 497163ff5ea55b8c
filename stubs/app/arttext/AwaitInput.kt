// Stands in for Compose foundation's awaitEachGesture under an invented name: runs block for one gesture after another in the pointer scope until cancelled.
package app.arttext

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import app.input.InputScope

suspend fun awaitInput(scope: InputScope, block: suspend AwaitPointerEventScope.() -> Unit) {
    while (true) scope.awaitPointerEventScope { block() }
}
