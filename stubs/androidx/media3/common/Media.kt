// Stand-in for media3's MediaItem and Player (not served here): an item is its Uri; Player names the repeat modes.
package androidx.media3.common

import android.net.Uri

class MediaItem(val uri: Uri) {
    companion object {
        @JvmStatic fun fromUri(uri: Uri): MediaItem = MediaItem(uri)
    }
}

interface Player {
    var repeatMode: Int
    var playWhenReady: Boolean

    fun release()

    companion object {
        const val REPEAT_MODE_OFF = 0
        const val REPEAT_MODE_ONE = 1
        const val REPEAT_MODE_ALL = 2
    }
}
