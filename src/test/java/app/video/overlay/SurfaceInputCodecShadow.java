package app.video.overlay;

import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.view.Surface;

import java.util.Map;
import java.util.WeakHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowSurface;
import org.robolectric.util.ReflectionHelpers;

import app.projection.InputImageCodecShadow;

/**
 * Test stand-in for an encoder fed through its input surface (Robolectric's codec has none): each
 * picture posted on the surface goes into the codec as one one-byte sample (the picture's number),
 * and the end of the stream as an empty sample flagged end-of-stream. With the pass-through codec the
 * muxed file holds one byte a picture. The last text drawn on a posted picture is kept in
 * {@link #lastText}. Register {@link FrameSurface} beside it.
 */
@Implements(MediaCodec.class)
public class SurfaceInputCodecShadow extends InputImageCodecShadow {
    private static final Map<Surface, MediaCodec> inputs = new WeakHashMap<>();
    public static ShadowCanvas.TextHistoryEvent lastText;
    private int frames;

    @Implementation
    protected Surface createInputSurface() {
        Surface surface = new Surface(new SurfaceTexture(0));
        inputs.put(surface, ReflectionHelpers.getField(this, "realCodec"));
        return surface;
    }

    @Implementation
    protected void signalEndOfInputStream() {
        MediaCodec codec = ReflectionHelpers.getField(this, "realCodec");
        codec.queueInputBuffer(codec.dequeueInputBuffer(0), 0, 0, frames * 100000L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
    }

    private void post() {
        MediaCodec codec = ReflectionHelpers.getField(this, "realCodec");
        int index = codec.dequeueInputBuffer(0);
        codec.getInputBuffer(index).put(0, (byte) frames);
        codec.queueInputBuffer(index, 0, 1, frames * 100000L, 0);
        frames++;
    }

    /** The surface side: a posted picture reaches the codec the surface belongs to. */
    @Implements(Surface.class)
    public static class FrameSurface extends ShadowSurface {
        @Implementation
        protected void unlockCanvasAndPost(android.graphics.Canvas canvas) {
            super.unlockCanvasAndPost(canvas);
            ShadowCanvas drawn = Shadow.extract(canvas);
            if (drawn.getTextHistoryCount() > 0) lastText = drawn.getDrawnTextEvent(drawn.getTextHistoryCount() - 1);
            for (Map.Entry<Surface, MediaCodec> e : inputs.entrySet()) {
                if (Shadow.extract(e.getKey()) == this) {
                    ((SurfaceInputCodecShadow) Shadow.extract(e.getValue())).post();
                }
            }
        }
    }
}
