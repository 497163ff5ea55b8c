// Stand-in for Compose UI's ComposeUiNode (not served here) as the decompiled Java emits layouts itself
// (startNode, createNode(y2.i.b), then Updater.set of measure policy, locals, key hash and modifier):
// y2.i.b makes a node of the plain screen tree, y2.i.e/d/f/c set on it what they are given.
package y2

import platform.UiModifiers
import platform.UiNode

/** Makes a node (ComposeUiNode.Constructor). */
abstract class n_2 : () -> UiNode, node.NodeFactory, node.NodeConstructor, nodes.NodeConstructor, y2.NodeConstructor, app.nodes.ComposeNodeFactory

/** Sets one value on a node (ComposeUiNode.Set...). */
abstract class h_2 : (UiNode, Any?) -> Unit, node.KeyHashSetter, node.NodeSetter, nodes.NodeSetter, nodes.BleDevice, app.nodes.NodeSetter, y2.NodeSetter

object i {
    @JvmField val b: n_2 = object : n_2() { override fun invoke() = UiNode("Layout") }
    /** The modifier: click, pointer, size and draw elements go on the node. */
    @JvmField val c: h_2 = object : h_2() { override fun invoke(n: UiNode, v: Any?) = UiModifiers.apply(n, v as a2.p_2) }
    /** The composition locals: the plain tree keeps none. */
    @JvmField val d: h_2 = object : h_2() { override fun invoke(n: UiNode, v: Any?) {} }
    /** The measure policy: it tells the node's kind (Column, Row, Box). */
    @JvmField val e: h_2 = object : h_2() { override fun invoke(n: UiNode, v: Any?) { n.kind = (v as? w2.f0_2)?.kind ?: "Layout" } }
    /** The composite key hash: the plain tree keeps none. */
    @JvmField val f: h_2 = object : h_2() { override fun invoke(n: UiNode, v: Any?) {} }
}

/** ComposeUiNode; D is its companion (the setters above). */
object j_2 {
    @JvmField val D: i = i
}

/** The same maker and setters under another name of the decompiled Java (y2.NodeOps). */
object NodeOps {
    @JvmField val constructor: n_2 = i.b
    @JvmField val setModifier: h_2 = i.c
    @JvmField val setLocalMap: h_2 = i.d
    @JvmField val setMeasurePolicy: h_2 = i.e
    @JvmField val setCompositeKeyHash: h_2 = i.f
}
