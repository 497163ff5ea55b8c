// Stand-in for Compose UI's ComposeUiNode maker and setters under the invented name nodes.NodeSetters:
// the same fields and getters as node.NodeSetters.
package nodes;

public final class NodeSetters extends node.NodeSetters {
    private NodeSetters() {}
}
