// Stand-in for Compose foundation's default indication node under its obfuscated name t0.t_2 (not served here): H pressed, I hovered, J focused, G its interaction source (x0.k_2).
package t0

import androidx.compose.ui.node.DelegatableNode

open class t_2 : DelegatableNode() {
    @JvmField var H: Boolean = false
    @JvmField var I: Boolean = false
    @JvmField var J: Boolean = false
    @JvmField var G: x0.k_2 = x0.k_2()
}
