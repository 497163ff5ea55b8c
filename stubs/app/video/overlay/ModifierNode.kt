// Stand-in for Compose UI's Modifier.Node (not served here) under the invented name app.video.overlay.ModifierNode: a node of the modifier-node stand-in, told when it is attached and detached.
package app.video.overlay

import androidx.compose.ui.node.DelegatableNode

abstract class ModifierNode : DelegatableNode() {
    open fun onAttach() {}
    open fun onDetach() {}
}
