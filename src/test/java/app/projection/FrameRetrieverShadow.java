/*
 * Lets MediaMetadataRetriever return decoded frames in tests. setDataSource reads the whole
 * content through the context's content resolver and keeps it as bytes. getFrameAtTime first
 * returns any frame Robolectric already holds, then decodes one from those bytes, so setDataSource
 * has to come before any frame request. A failed read leaves no bytes and therefore no decoded
 * frame.
 */
package app.projection;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.awt.image.BufferedImage;

import org.jcodec.api.FrameGrab;
import org.jcodec.common.io.ByteBufferSeekableByteChannel;
import org.jcodec.common.model.Picture;
import org.jcodec.scale.AWTUtil;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/**
 * Stand-in for the phone's MediaMetadataRetriever frames (Robolectric's gives only frames added by
 * hand): a frame of the MP4 itself, decoded with jcodec; a file that is no MP4 gives none, as on the
 * phone. See {@link PhoneMedia}.
 */
@Implements(MediaMetadataRetriever.class)
public class FrameRetrieverShadow extends ShadowMediaMetadataRetriever {
    /**
     * Whole content of the current data source, or null when it could not be read.
     */
    private byte[] file;

    @Override
    @Implementation
    protected void setDataSource(Context context, Uri uri) {
        super.setDataSource(context, uri);
        try {
            file = PhoneMedia.read(context.getContentResolver().openInputStream(uri));
        } catch (Exception e) {
            file = null;
        }
    }

    @Override
    @Implementation
    protected Bitmap getFrameAtTime(long timeUs, int option) {
        Bitmap added = super.getFrameAtTime(timeUs, option);
        // Content without a video track gives the same null result as content that could not be
        // read.
        if (added != null || file == null || PhoneMedia.videoTrack(file) == null) return added;
        try {
            FrameGrab grab = FrameGrab.createFrameGrab(new ByteBufferSeekableByteChannel(java.nio.ByteBuffer.wrap(file), file.length));
            // A time of 0 or below takes the first frame without seeking; otherwise microseconds
            // become seconds, so 2,500,000 µs seeks to about 2.5 s.
            if (timeUs > 0) grab.seekToSecondSloppy(timeUs / 1000000.0);
            Picture picture = grab.getNativeFrame();
            if (picture == null) return null;
            BufferedImage image = AWTUtil.toBufferedImage(picture);
            int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
            return Bitmap.createBitmap(pixels, image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
        } catch (Exception | Error e) {
            return null;
        }
    }
}
