// Stands in for Compose UI's Modifier.Node (not served here) under the invented name app.ui.ModifierNode, over the UI stand-in's node (DelegatableNode): onAttach and onDetach as the node joins and leaves the tree.
package app.ui;

public abstract class ModifierNode extends androidx.compose.ui.node.DelegatableNode {
    public void onAttach() {}

    public void onDetach() {}
}
