// Stand-in for media3's Player.Listener, VideoSize and MediaItem.fromUri (not served here) under the obfuscated names b5.a1_2, b5.v1_2, b5.m0_2.
package b5

import android.net.Uri
import androidx.media3.common.MediaItem

/** Player.Listener: n is onVideoSizeChanged; volume changes come through onVolumeChanged. */
interface a1_2 {
    fun n(videoSize: v1_2) {}
    fun onVolumeChanged(volume: Float) {}
}

/** VideoSize: a width, b height. */
class v1_2(@JvmField val a: Int, @JvmField val b: Int)

object m0_2 {
    @JvmStatic fun a(uri: Uri): MediaItem = MediaItem.fromUri(uri)
}
