// Stand-in for Compose foundation's clickable node and tap delay under their obfuscated names (not served here).
package t0

import android.view.ViewConfiguration
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.node.DelegatableNode

/** The clickable node: [S] is its open press. */
open class e_2 : DelegatableNode() {
    @JvmField var S: PressInteraction.Press? = null
}

/** How long a press waits inside a scrolling container before it shows. */
object q_2 {
    @JvmField val a: Long = ViewConfiguration.getTapTimeout().toLong()
}
