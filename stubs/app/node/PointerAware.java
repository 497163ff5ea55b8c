// Stands in for Compose UI's PlatformTextInputModifierNode (not served here) under the invented name app.node.PointerAware: a marker.
package app.node;

public interface PointerAware {}
