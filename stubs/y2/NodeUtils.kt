// Stands in for Compose UI node helpers under obfuscated names: x0_2 layout coordinates, f_2.t = requireLayoutNode (M its view configuration), f_2.m = invalidateDraw.
package y2

interface x0_2

class LayoutNodeInfo(@JvmField val M: Any?)

object f_2 {
    @JvmStatic fun t(node: Any?): LayoutNodeInfo = LayoutNodeInfo(null)
    @JvmStatic fun m(node: Any?) {}
}
