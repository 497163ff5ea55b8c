/*
 * Gives MediaCodec flexible YUV images in tests by viewing a codec buffer as three I420 planes.
 * Encoder input images use the size set through size, which has to be called before getInputImage
 * because the static fields start at 0. Decoder output images take their size from the current
 * output format. The planes are slices over the codec buffer's bytes, so writing into an image
 * writes into that buffer.
 */
package app.projection;

import android.graphics.ImageFormat;
import android.media.Image;
import android.media.MediaCodec;
import android.media.MediaFormat;

import java.nio.ByteBuffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaCodec;

/**
 * Test stand-in for the codec's flexible YUV images (Robolectric's codec has none): the input
 * buffer of an encoder, of width x height set with {@link #size}, or the output buffer of a decoder,
 * of the size its output format tells, seen as I420 planes.
 */
@Implements(MediaCodec.class)
public class InputImageCodecShadow extends ShadowMediaCodec {
    /**
     * Static, so one size serves every codec instance until size is called again.
     */
    private static int width;
    private static int height;

    public static void size(int w, int h) {
        width = w;
        height = h;
    }

    @Implementation
    protected Image getInputImage(int index) {
        return image(getBuffer(true, index), width, height);
    }

    @Implementation
    protected Image getOutputImage(int index) {
        MediaFormat format = getOutputFormat();
        return image(getBuffer(false, index), format.getInteger(MediaFormat.KEY_WIDTH), format.getInteger(MediaFormat.KEY_HEIGHT));
    }

    private static Image image(ByteBuffer buffer, int width, int height) {
        // For 370x110, the Y plane is 40,700 bytes and U and V are 10,175 bytes each, laid end to
        // end in that order.
        int luma = width * height;
        int chroma = luma / 4;
        return new I420(slice(buffer, 0, luma), slice(buffer, luma, chroma), slice(buffer, luma + chroma, chroma), width, height);
    }

    private static ByteBuffer slice(ByteBuffer buffer, int offset, int length) {
        // Duplicating leaves the caller's position and limit untouched, and slice then makes the
        // plane start at index 0.
        ByteBuffer copy = buffer.duplicate();
        copy.position(offset);
        copy.limit(offset + length);
        return copy.slice();
    }

    private static final class I420 extends Image {
        private final Plane[] planes;
        private final int width;
        private final int height;

        I420(ByteBuffer y, ByteBuffer u, ByteBuffer v, int width, int height) {
            this.width = width;
            this.height = height;
            // Chroma rows are half as wide, so their row stride is width/2, and every plane has a
            // pixel stride of 1, as planar I420 needs.
            planes = new Plane[]{new YuvPlane(y, width), new YuvPlane(u, width / 2), new YuvPlane(v, width / 2)};
        }

        @Override public int getFormat() { return ImageFormat.YUV_420_888; }
        @Override public int getWidth() { return width; }
        @Override public int getHeight() { return height; }
        @Override public long getTimestamp() { return 0; }
        @Override public Plane[] getPlanes() { return planes; }
        @Override public void close() {}
        public int getScalingMode() { return 0; }
        public int getTransform() { return 0; }
    }

    private static final class YuvPlane extends Image.Plane {
        private final ByteBuffer buffer;
        private final int rowStride;

        YuvPlane(ByteBuffer buffer, int rowStride) {
            this.buffer = buffer;
            this.rowStride = rowStride;
        }

        @Override public int getRowStride() { return rowStride; }
        @Override public int getPixelStride() { return 1; }
        @Override public ByteBuffer getBuffer() { return buffer; }
    }
}
