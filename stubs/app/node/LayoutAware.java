// Stands in for Compose UI's GlobalPositionAwareModifierNode (not served here) under the invented name app.node.LayoutAware: told the node's layout coordinates.
package app.node;

public interface LayoutAware {
    void setInputValue(TextFieldValue coordinates);
}
