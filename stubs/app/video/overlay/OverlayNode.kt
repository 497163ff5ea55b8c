// Stands in for Compose UI's Modifier.Node under the invented name app.video.overlay.OverlayNode, over app.ui.ModifierNode: isPinned (shouldAutoInvalidate) and onUpdate, called when the node's element changes.
package app.video.overlay

abstract class OverlayNode : app.ui.ModifierNode() {
    open fun isPinned(): Boolean = true

    open fun onUpdate() {}
}
