/*
 * When the video is prepared, sets it to loop silently and starts playback on the held VideoView.
 */
package app.ui;

import android.media.MediaPlayer;
import android.widget.VideoView;

public final /* synthetic */ class LoopingVideoListener implements android.media.MediaPlayer.OnPreparedListener {
    public final /* synthetic */ VideoView videoView;

    public /* synthetic */ LoopingVideoListener(VideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        mp.setLooping(true);
        // Setting both the left and right volumes to zero mutes playback without stopping the
        // audio track.
        mp.setVolume(0f, 0f);
        this.videoView.start();
    }
}
