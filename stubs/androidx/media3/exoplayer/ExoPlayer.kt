// Stand-in for media3's ExoPlayer (not served here): plays its one media item through android.media.MediaPlayer; MainActivity keeps it as its sync session.
package androidx.media3.exoplayer

import android.content.Context
import android.media.MediaPlayer
import androidx.media3.common.MediaItem
import androidx.media3.common.Player

open class ExoPlayer protected constructor(private val context: Context) : Player, media.SyncSession, i5.n_2 {
    class Builder(private val context: Context) {
        fun build(): ExoPlayer = ExoPlayer(context)
    }

    private var item: MediaItem? = null
    private var mediaPlayer: MediaPlayer? = null

    /** Output volume 0..1 of the underlying MediaPlayer. */
    var volume: Float = 1f
        set(value) {
            field = value
            mediaPlayer?.setVolume(value, value)
        }

    override var repeatMode: Int = Player.REPEAT_MODE_OFF
        set(value) {
            field = value
            mediaPlayer?.isLooping = value != Player.REPEAT_MODE_OFF
        }

    override var playWhenReady: Boolean = false
        set(value) {
            field = value
            mediaPlayer?.let { if (value) it.start() else if (it.isPlaying) it.pause() }
        }

    fun setMediaItem(item: MediaItem) {
        this.item = item
    }

    /** Opens the item; it starts at once when playWhenReady is already set. */
    fun prepare() {
        val uri = item?.uri ?: return
        mediaPlayer?.release()
        mediaPlayer = MediaPlayer().apply {
            setDataSource(context, uri)
            isLooping = repeatMode != Player.REPEAT_MODE_OFF
            setVolume(volume, volume)
            prepare()
            if (playWhenReady) start()
        }
    }

    override fun stop() {
        mediaPlayer?.let { if (it.isPlaying) it.stop() }
    }

    override fun release() {
        mediaPlayer?.release()
        mediaPlayer = null
    }
}
