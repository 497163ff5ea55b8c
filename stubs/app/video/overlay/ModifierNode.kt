// Stand-in for Compose UI's Modifier.Node (not served here) under the invented name app.video.overlay.ModifierNode: the same node as app.ui.ModifierNode (told when it is attached and detached).
package app.video.overlay

abstract class ModifierNode : app.ui.ModifierNode()
