// Stand-in for the Compose UI renderer (not served here): the one place where composables emit nodes
// of the plain screen tree, and the modifier elements that tree keeps (click, pointer input, size
// listeners, draw blocks). The androidx names and the obfuscated Java names all come through here.
@file:JvmName("EmitKt")
package platform

import android.graphics.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.UiPointerScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** What a composable hands to its node besides the modifier; null leaves a field as it is. */
class UiProps(
    val text: String = "",
    val enabled: Boolean = true,
    val checked: Boolean? = null,
    val value: Any? = null,
    val color: Int? = null,
    val onClick: (() -> Unit)? = null,
    val onValueChange: ((Any?) -> Unit)? = null,
    val onDismiss: (() -> Unit)? = null,
)

/** Emits one node of [kind] with [props] and [modifier], holding what [content] emits. */
@Composable
fun UiEmit(kind: String, modifier: a2.p_2, props: UiProps, content: @Composable () -> Unit) {
    ComposeNode<UiNode, UiApplier>(
        factory = { UiNode(kind) },
        update = {
            set(kind) { this.kind = it }
            set(props) {
                text = it.text; enabled = it.enabled; checked = it.checked; value = it.value
                color = it.color; onClick = it.onClick; onValueChange = it.onValueChange; onDismiss = it.onDismiss
            }
            set(modifier) { UiModifiers.apply(this, it) }
        },
        content = content,
    )
}

/** Emits one node with no children. */
@Composable
fun UiLeaf(kind: String, modifier: a2.p_2, props: UiProps) {
    ComposeNode<UiNode, UiApplier>(
        factory = { UiNode(kind) },
        update = {
            set(kind) { this.kind = it }
            set(props) {
                text = it.text; enabled = it.enabled; checked = it.checked; value = it.value
                color = it.color; onClick = it.onClick; onValueChange = it.onValueChange; onDismiss = it.onDismiss
            }
            set(modifier) { UiModifiers.apply(this, it) }
        },
    )
}

/** A modifier element that sets something on the node it is given to. */
abstract class UiElement : a2.p_2.Element

class ClickElement(val enabled: Boolean, val onClick: () -> Unit) : UiElement()
class SizeElement(val onSize: (Int, Int) -> Unit) : UiElement()
class DrawElement(val block: DrawScope.() -> Unit) : UiElement()
class PointerElement(val key1: Any?, val key2: Any?, val block: suspend PointerInputScope.() -> Unit) : UiElement()
/** A modifier that only shapes layout or looks (padding, size, background ...): named, nothing kept. */
open class LookElement(val name: String) : UiElement() { override fun toString() = name }

/** Applies a modifier chain to a node: click, size listeners, draw blocks and pointer handlers. */
object UiModifiers {
    private val pointerState = java.util.WeakHashMap<UiNode, PointerState>()

    private class PointerState(val scope: CoroutineScope, val elements: List<PointerElement>, val scopes: List<UiPointerScope>)

    fun apply(node: UiNode, modifier: a2.p_2) {
        node.modifier = modifier
        val elements = modifier.foldIn(mutableListOf<a2.p_2.Element>()) { acc, e -> acc.add(e); acc }
        node.modClick = null
        node.sizeListeners.clear()
        node.drawers.clear()
        for (e in elements) when (e) {
            is ClickElement -> if (e.enabled) node.modClick = e.onClick
            is SizeElement -> node.sizeListeners.add(e.onSize)
            is DrawElement -> node.drawers.add { canvas: Canvas, w: Float, h: Float -> e.block(CanvasDrawScope(canvas, w, h)) }
            else -> e.applyTo(node)
        }
        if (node.width > 0 || node.height > 0) node.sizeListeners.forEach { it(node.width, node.height) }
        val pointers = elements.filterIsInstance<PointerElement>()
        val old = pointerState[node]
        // Like Compose, a pointer block keeps running while its keys stay the same.
        if (old != null && old.elements.size == pointers.size &&
            old.elements.zip(pointers).all { (a, b) -> a.key1 == b.key1 && a.key2 == b.key2 }) return
        old?.scope?.cancel()
        if (pointers.isEmpty()) { pointerState.remove(node); node.onPointer = null; return }
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
        val scopes = pointers.map { p -> UiPointerScope(node).also { s -> scope.launch { p.block(s) } } }
        pointerState[node] = PointerState(scope, pointers, scopes)
        node.onPointer = { action, x, y -> scopes.forEach { it.deliver(action, x, y) } }
    }
}
