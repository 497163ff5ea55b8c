// Stand-in for the Compose UI renderer (not served here): one node of the plain screen tree that the
// stand-in layouts, texts, buttons, fields, switches, sliders, images and canvases emit.
package platform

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
}

class UiApplier(root: UiNode) : AbstractApplier<UiNode>(root) {
    override fun insertTopDown(index: Int, instance: UiNode) { current.children.add(index, instance) }
    override fun insertBottomUp(index: Int, instance: UiNode) {}
    override fun remove(index: Int, count: Int) { repeat(count) { current.children.removeAt(index) } }
    override fun move(from: Int, to: Int, count: Int) { current.children.move(from, to, count) }
    override fun onClear() { root.children.clear() }
}
