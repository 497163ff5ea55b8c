// Stand-in for media3's Player as MainActivity uses it (not served here): a player that can be stopped.
package media

interface VideoPlayer {
    fun stop()
}

/** The player of the synced video, kept by MainActivity and stopped when it is destroyed (media3's ExoPlayer). */
interface SyncSession : VideoPlayer
