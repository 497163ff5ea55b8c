// Stand-in for Compose UI's Painter (not served here): an image source known by its name.
package androidx.compose.ui.graphics.painter

open class Painter(val name: String) { override fun toString() = name }
