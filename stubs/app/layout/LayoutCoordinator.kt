// Stands in for Compose UI's layout coordinates (not served here): where a node sits, as the plain screen tree knows it.
package app.layout

interface LayoutCoordinator {
    /** The node's bounds in its parent (left, top, right, bottom), or null when not placed. */
    fun bounds(): FloatArray?
}
