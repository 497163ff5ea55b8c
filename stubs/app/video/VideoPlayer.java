// Stand-in for media3's Player under the invented name app.video.VideoPlayer.
package app.video;

public interface VideoPlayer extends androidx.media3.common.Player {}
