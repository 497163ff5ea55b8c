// Stand-in for media3's PlayerView (not served here) under the obfuscated name c7.e0_2: a plain FrameLayout holding its player.
package c7

import android.content.Context
import android.widget.FrameLayout

class e0_2(context: Context) : FrameLayout(context) {
    var useController: Boolean = true
    var resizeMode: Int = 0
    var player: Any? = null
}
