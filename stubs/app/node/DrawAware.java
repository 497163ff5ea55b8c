// Stands in for Compose UI's CompositionLocalConsumerModifierNode (not served here) under the invented name app.node.DrawAware: a marker.
package app.node;

public interface DrawAware {}
