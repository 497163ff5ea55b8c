// Stand-in for Compose UI's ComposeUiNode (its companion of setters, COMPANION) under the invented name y2.NodeFactory (the same as node.NodeFactory).
package y2;

public interface NodeFactory extends node.NodeFactory {}
