// Stand-in for the Compose UI renderer (not served here): one node of the plain screen tree that the
// stand-in layouts, texts, buttons, fields, switches, sliders, images and canvases emit.
package platform

import android.graphics.Canvas
import androidx.compose.runtime.AbstractApplier

class UiNode(var kind: String = "Layout") {
    var text: String = ""
    var enabled: Boolean = true
    var checked: Boolean? = null
    var value: Any? = null
    var onClick: (() -> Unit)? = null
    var onValueChange: ((Any?) -> Unit)? = null
    var onPointer: ((String, Float, Float) -> Unit)? = null
    val children = mutableListOf<UiNode>()

    /** The node that holds this one, set by the applier. */
    var parent: UiNode? = null
    /** The modifier last set on this node; its elements are applied by [UiModifiers.apply]. */
    var modifier: a2.p_2 = a2.m_2.a
    /** Colour of a text or a surface as ARGB, when one was given. */
    var color: Int? = null
    /** Called with the dismiss request of a dialog. */
    var onDismiss: (() -> Unit)? = null
    /** Click handler set by a clickable modifier (the composable's own one is [onClick]). */
    var modClick: (() -> Unit)? = null
    /** Draw blocks of canvases and draw modifiers, run by [draw]. */
    val drawers = mutableListOf<(Canvas, Float, Float) -> Unit>()
    /** Size listeners (onSizeChanged), told by [layout]. */
    val sizeListeners = mutableListOf<(Int, Int) -> Unit>()
    var width = 0
    var height = 0

    fun dump(indent: String = ""): String = buildString {
        append(indent).append(kind)
        if (text.isNotEmpty()) append(" '").append(text).append('\'')
        if (!enabled) append(" disabled")
        checked?.let { append(if (it) " on" else " off") }
        value?.let { append(" value=").append(it) }
        append('\n')
        children.forEach { append(it.dump("$indent  ")) }
    }

    fun find(text: String): UiNode? =
        if (this.text == text) this else children.firstNotNullOfOrNull { it.find(text) }

    /** Every node below this one (itself first) whose kind is [kind]. */
    fun findAll(kind: String): List<UiNode> =
        (if (this.kind == kind) listOf(this) else emptyList()) + children.flatMap { it.findAll(kind) }

    /** All texts below this node, in tree order. */
    fun texts(): List<String> = (if (text.isNotEmpty()) listOf(text) else emptyList()) + children.flatMap { it.texts() }

    /** Clicks this node, or the nearest holder that takes clicks (a text inside a button). */
    fun click(): Boolean {
        var n: UiNode? = this
        while (n != null) {
            val c = n.onClick ?: n.modClick
            if (c != null && n.enabled) { c(); return true }
            n = n.parent
        }
        return false
    }

    /** Hands a new value to a field, switch or slider. */
    fun change(newValue: Any?): Boolean {
        val c = onValueChange ?: return false
        if (!enabled) return false
        c(newValue)
        return true
    }

    /** Sends one pointer event ("down", "move", "up", "cancel") at x, y to this node or a holder. */
    fun pointer(action: String, x: Float, y: Float): Boolean {
        var n: UiNode? = this
        while (n != null) {
            val p = n.onPointer
            if (p != null) { p(action, x, y); return true }
            n = n.parent
        }
        return false
    }

    /** Gives this node and its children a size, telling the size listeners when it changes. */
    fun layout(w: Int, h: Int) {
        if (w != width || h != height) {
            width = w; height = h
            sizeListeners.forEach { it(w, h) }
        }
        children.forEach { it.layout(w, h) }
    }

    /** Runs the draw blocks of this node and its children on [canvas]. */
    fun draw(canvas: Canvas) {
        drawers.forEach { it(canvas, width.toFloat(), height.toFloat()) }
        children.forEach { it.draw(canvas) }
    }
}

class UiApplier(root: UiNode) : AbstractApplier<UiNode>(root) {
    override fun insertTopDown(index: Int, instance: UiNode) { current.children.add(index, instance); instance.parent = current }
    override fun insertBottomUp(index: Int, instance: UiNode) {}
    override fun remove(index: Int, count: Int) { repeat(count) { current.children.removeAt(index).parent = null } }
    override fun move(from: Int, to: Int, count: Int) { current.children.move(from, to, count) }
    override fun onClear() { root.children.clear() }
}
