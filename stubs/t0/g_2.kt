// Stand-in for a Compose foundation pointer-tracking state under its obfuscated name t0.g_2 (not served here): v the tracked pointer's id, a its position.
package t0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerId

class g_2 {
    var v: PointerId? = null
    var a: Offset = Offset.Zero
}
