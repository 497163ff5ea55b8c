// Stand-in for media3's ExoPlayer.Builder, ExoPlayerImpl and its volume event (not served here) under the obfuscated names i5.m_2, i5.c0_2, i5.t_2; the player is the ExoPlayer stand-in.
package i5

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer

/** ExoPlayer.Builder: r is set once a player was built from it. */
class m_2(@JvmField val context: Context) {
    @JvmField var r: Boolean = false
}

/** The audio focus part: e the volume multiplier focus allows. */
class AudioFocus {
    @JvmField var e: Float = 1f
}

class c0_2(builder: m_2) : ExoPlayer(builder.context) {
    @JvmField val l = e5.o_2()
    /** Volume set by the app. */
    @JvmField var Z: Float = 1f
    @JvmField val A = AudioFocus()

    /** setRepeatMode. */
    fun N(mode: Int) { repeatMode = mode }
    /** verifyApplicationThread: the player is used from the thread that built it. */
    fun U() {}
    /** Sends the volume to the audio output. */
    fun K(value: Float, trackType: Int, messageType: Int) { volume = value }
    /** setMediaItem. */
    fun l(item: MediaItem) = setMediaItem(item)
    /** prepare. */
    fun G() = prepare()
    /** setPlayWhenReady. */
    fun M(play: Boolean) { playWhenReady = play }
}

/** The volume-changed event. */
class t_2(private val volume: Float) : e5.n_2 {
    override fun invoke(listener: b5.a1_2) = listener.onVolumeChanged(volume)
}
