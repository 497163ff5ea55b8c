package app.projection;

import android.graphics.ImageFormat;
import android.media.Image;
import android.media.MediaCodec;

import java.nio.ByteBuffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaCodec;

/**
 * Test stand-in for the codec's flexible YUV images (Robolectric's codec has none): the input
 * buffer of an encoder, or the output buffer of a decoder, of width x height seen as I420 planes.
 * Set the size with {@link #size}.
 */
@Implements(MediaCodec.class)
public class InputImageCodecShadow extends ShadowMediaCodec {
    private static int width;
    private static int height;

    public static void size(int w, int h) {
        width = w;
        height = h;
    }

    @Implementation
    protected Image getInputImage(int index) {
        return image(getBuffer(true, index));
    }

    @Implementation
    protected Image getOutputImage(int index) {
        return image(getBuffer(false, index));
    }

    private static Image image(ByteBuffer buffer) {
        int luma = width * height;
        int chroma = luma / 4;
        return new I420(slice(buffer, 0, luma), slice(buffer, luma, chroma), slice(buffer, luma + chroma, chroma));
    }

    private static ByteBuffer slice(ByteBuffer buffer, int offset, int length) {
        ByteBuffer copy = buffer.duplicate();
        copy.position(offset);
        copy.limit(offset + length);
        return copy.slice();
    }

    private static final class I420 extends Image {
        private final Plane[] planes;

        I420(ByteBuffer y, ByteBuffer u, ByteBuffer v) {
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
