// Stand-in for Compose UI's vector images (not served here) under the obfuscated names the decompiled
// Java uses: m2.f_2 ImageVector (its name and paths), m2.e_2 its builder (a adds a path, b builds),
// path nodes (n_2 move, m_2 line, u_2 relative line, l_2 horizontal, a0_2 vertical, z_2 relative
// vertical, relative horizontal line and curve, j_2.c close) and m2.h0 fill types. Icons show in the plain screen tree by name.
package m2

open class PathNode

class n_2(@JvmField val x: Float, @JvmField val y: Float) : PathNode()
class m_2(@JvmField val x: Float, @JvmField val y: Float) : PathNode()
class u_2(@JvmField val dx: Float, @JvmField val dy: Float) : PathNode()
class l_2(@JvmField val x: Float) : PathNode()
class a0_2(@JvmField val y: Float) : PathNode()
class z_2(@JvmField val dy: Float) : PathNode()
class RelativeHorizontalTo(@JvmField val dx: Float) : PathNode()
class RelativeCurveTo(
    @JvmField val dx1: Float, @JvmField val dy1: Float, @JvmField val dx2: Float, @JvmField val dy2: Float,
    @JvmField val dx3: Float, @JvmField val dy3: Float,
) : PathNode()

object j_2 {
    /** Close the path. */
    @JvmField val c: PathNode = object : PathNode() { override fun toString() = "Close" }
}

object h0 {
    /** Non-zero fill. */
    @JvmField val a: Int = 0
}

/** A path of an image: its nodes and fill. */
class VectorPath(val nodes: List<Any?>, val fill: Any?)

class f_2(val name: String, val width: Float, val height: Float, val paths: List<VectorPath>) {
    override fun toString() = name
}

class e_2(
    private val name: String, private val width: Float, private val height: Float,
    viewportWidth: Float, viewportHeight: Float, tint: Long, blendMode: Int, autoMirror: Boolean, mask: Int,
) {
    private val paths = mutableListOf<VectorPath>()

    fun b(): f_2 = f_2(name, width, height, paths.toList())

    companion object {
        /** addPath(nodes, fill) with defaults. */
        @JvmStatic fun a(builder: e_2, nodes: List<*>, fill: Any?) { builder.paths.add(VectorPath(nodes.toList(), fill)) }
    }
}
