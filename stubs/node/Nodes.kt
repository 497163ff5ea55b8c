// Stand-in for Compose UI's ComposeUiNode (not served here) under invented names of the decompiled Java
// (node.UiNode the companion, node.UiNodeSetters its maker and setters), over the UI stand-in (y2).
package node

object UiNode {
    @JvmField val COMPANION: y2.i = y2.i
}

object UiNodeSetters {
    @JvmField val FACTORY: y2.n_2 = y2.i.b
    @JvmField val SET_MODIFIER: y2.h_2 = y2.i.c
    @JvmField val SET_LOCALS: y2.h_2 = y2.i.d
    @JvmField val SET_MEASURE_POLICY: y2.h_2 = y2.i.e
    @JvmField val SET_KEY_HASH: y2.h_2 = y2.i.f
}
