// Stand-in for media3's ExoPlayerImpl under the invented name app.video.VideoPlayerImpl: the ExoPlayer stand-in.
package app.video;

public class VideoPlayerImpl extends androidx.media3.exoplayer.ExoPlayer implements VideoPlayer {
    public VideoPlayerImpl(android.content.Context context) { super(context); }
}
