// Stand-in for Compose UI's Alignment values (not served here), under the obfuscated names the
// decompiled Java uses: a2.g_2 a 2-D alignment, a2.e_2 horizontal, a2.f_2 vertical, a2.b_2 the
// named values. The plain screen tree records no positions, so an alignment only names itself.
package a2

import androidx.compose.ui.Alignment

class g_2(override val name: String) : Alignment, app.video.overlay.Alignment, ui.Alignment { override fun toString() = name }
class e_2(override val name: String) : Alignment.Horizontal, app.video.overlay.HorizontalAlignment { override fun toString() = name }
class f_2(override val name: String) : Alignment.Vertical, app.video.overlay.VerticalAlignment, ui.VerticalAlignment { override fun toString() = name }

object b_2 {
    @JvmField val a = g_2("TopStart")
    @JvmField val b = g_2("TopCenter")
    @JvmField val g = g_2("TopEnd")
    @JvmField val k = g_2("CenterStart")
    @JvmField val s = g_2("Center")
    @JvmField val u = g_2("CenterEnd")
    @JvmField val y = g_2("BottomStart")
    @JvmField val x = g_2("BottomCenter")
    @JvmField val A = g_2("BottomEnd")
    @JvmField val B = f_2("Top")
    @JvmField val C = f_2("CenterVertically")
    @JvmField val D = f_2("Bottom")
    @JvmField val F = e_2("Start")
    @JvmField val G = e_2("CenterHorizontally")
    @JvmField val H = e_2("End")
}
