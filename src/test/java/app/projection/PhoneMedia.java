package app.projection;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.view.Surface;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import org.jcodec.codecs.h264.H264Decoder;
import org.jcodec.common.io.ByteBufferSeekableByteChannel;
import org.jcodec.common.model.Picture;
import org.jcodec.containers.mp4.demuxer.AbstractMP4DemuxerTrack;
import org.jcodec.containers.mp4.demuxer.MP4Demuxer;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaMuxer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/**
 * The phone's media framework where Robolectric has none, for the start and the tests alike: an MP4
 * is read from the file itself with jcodec ({@link TimedExtractorShadow}) and its H.264 pictures
 * decoded by the decoder {@link #install} registers; a video jcodec can't decode keeps its length and
 * rate from its header and gives black pictures; a GIF's frames come from the file through
 * javax.imageio ({@link GifMovieShadow}); the first frame of a clip ({@link FrameRetrieverShadow}).
 * The player learns a clip's length from its MP4 header (asset:/// from {@link #ASSETS}), or, for a
 * file Robolectric's muxer wrote (it writes no header), from the samples it was given
 * ({@link Muxer}). The shadows are registered in robolectric.properties; {@link #install} runs at
 * each launch, as Robolectric clears codecs and player answers after every test.
 */
public final class PhoneMedia {
    /**
     * The app's assets as the build has them: aapt refuses the clips' Chinese file names, so they are
     * not in the resource APK Robolectric reads, and the player is told of them from here.
     */
    static final File ASSETS = new File("src/main/assets");

    /** The largest picture the decoder gives: 1920x1088 in I420. */
    private static final int MAX_PICTURE = 1920 * 1088 * 3 / 2;

    static {
        // jcodec prints its own notes (a file it can't read) on standard output: the phone's framework keeps them out of the start's screen.
        org.jcodec.common.logging.Logger.addSink(message -> { });
    }

    private PhoneMedia() {
    }

    public static void install() {
        for (String mime : new String[]{"video/avc", "video/hevc", "video/mp4v-es", "video/3gpp"}) {
            ShadowMediaCodec.addDecoder(mime, new ShadowMediaCodec.CodecConfig(2 << 20, MAX_PICTURE, new Decoder()));
        }
        ShadowMediaPlayer.setMediaInfoProvider(PhoneMedia::mediaInfo);
    }

    /** Writes a clip of solid-colour pictures (0xRRGGBB) as an H.264 MP4, made with jcodec: test material. */
    public static File clip(File file, int width, int height, int fps, int frames, int colour) throws IOException {
        org.jcodec.api.awt.AWTSequenceEncoder encoder = org.jcodec.api.awt.AWTSequenceEncoder.createSequenceEncoder(file, fps);
        java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_3BYTE_BGR);
        java.awt.Graphics g = picture.getGraphics();
        g.setColor(new java.awt.Color(colour));
        g.fillRect(0, 0, width, height);
        g.dispose();
        for (int i = 0; i < frames; i++) encoder.encodeImage(picture);
        encoder.finish();
        return file;
    }

    /** Writes an animated GIF of solid-colour frames (0xRRGGBB), each shown for delayMs: test material. */
    public static File gif(File file, int width, int height, int delayMs, int... colours) throws IOException {
        javax.imageio.ImageWriter writer = javax.imageio.ImageIO.getImageWritersByFormatName("gif").next();
        try (javax.imageio.stream.ImageOutputStream out = javax.imageio.ImageIO.createImageOutputStream(file)) {
            writer.setOutput(out);
            writer.prepareWriteSequence(null);
            for (int colour : colours) {
                java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB);
                java.awt.Graphics g = picture.getGraphics();
                g.setColor(new java.awt.Color(colour));
                g.fillRect(0, 0, width, height);
                g.dispose();
                javax.imageio.metadata.IIOMetadata meta = writer.getDefaultImageMetadata(javax.imageio.ImageTypeSpecifier.createFromRenderedImage(picture), null);
                javax.imageio.metadata.IIOMetadataNode root = (javax.imageio.metadata.IIOMetadataNode) meta.getAsTree("javax_imageio_gif_image_1.0");
                javax.imageio.metadata.IIOMetadataNode control = new javax.imageio.metadata.IIOMetadataNode("GraphicControlExtension");
                control.setAttribute("disposalMethod", "none");
                control.setAttribute("userInputFlag", "FALSE");
                control.setAttribute("transparentColorFlag", "FALSE");
                control.setAttribute("delayTime", Integer.toString(delayMs / 10));
                control.setAttribute("transparentColorIndex", "0");
                root.appendChild(control);
                meta.setFromTree("javax_imageio_gif_image_1.0", root);
                writer.writeToSequence(new javax.imageio.IIOImage(picture, null, meta), null);
            }
            writer.endWriteSequence();
        }
        return file;
    }

    /** The video track of an MP4 file's bytes, or null when jcodec finds none. */
    static AbstractMP4DemuxerTrack videoTrack(byte[] bytes) {
        try {
            MP4Demuxer demuxer = MP4Demuxer.createMP4Demuxer(new ByteBufferSeekableByteChannel(ByteBuffer.wrap(bytes), bytes.length));
            return (AbstractMP4DemuxerTrack) demuxer.getVideoTrack();
        } catch (Exception | Error e) {
            return null;
        }
    }

    static byte[] read(InputStream in) throws IOException {
        if (in == null) throw new IOException("no stream");
        try (InputStream stream = in) {
            return stream.readAllBytes();
        }
    }

    /** A picture as I420 bytes of width x height (black where there is no picture). */
    static void putI420(Picture picture, int width, int height, ByteBuffer out) {
        for (int plane = 0; plane < 3; plane++) {
            int w = plane == 0 ? width : width / 2;
            int h = plane == 0 ? height : height / 2;
            byte[] data = picture == null ? null : picture.getPlaneData(plane);
            int stride = picture == null ? 0 : picture.getPlaneWidth(plane);
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    out.put(data == null ? (byte) (plane == 0 ? 16 : 128) : (byte) (data[y * stride + x] + 128));
                }
            }
        }
    }

    /** The phone's video decoder: one access unit in, one I420 picture of the configured size out. */
    static final class Decoder implements ShadowMediaCodec.CodecConfig.Codec {
        private H264Decoder h264;
        private ByteBuffer csd;
        private byte[][] planes;
        private int width;
        private int height;

        @Override
        public void onConfigured(MediaFormat format, Surface surface, MediaCrypto crypto, int flags) {
            width = format.getInteger(MediaFormat.KEY_WIDTH);
            height = format.getInteger(MediaFormat.KEY_HEIGHT);
            h264 = "video/avc".equals(format.getString(MediaFormat.KEY_MIME)) ? new H264Decoder() : null;
            csd = format.containsKey("csd-0") ? format.getByteBuffer("csd-0") : null;
            int w = (width + 15) & ~15;
            int h = (height + 15) & ~15;
            planes = new byte[][]{new byte[w * h], new byte[w * h / 4], new byte[w * h / 4]};
        }

        @Override
        public void process(ByteBuffer in, ByteBuffer out) {
            if (!in.hasRemaining()) return;
            Picture picture = null;
            if (h264 != null) {
                ByteBuffer unit = in;
                if (csd != null) {
                    unit = ByteBuffer.allocate(csd.remaining() + in.remaining());
                    unit.put(csd.duplicate()).put(in.duplicate()).flip();
                    csd = null;
                }
                try {
                    picture = h264.decodeFrame(unit, planes);
                } catch (RuntimeException e) {
                    picture = null;
                }
            }
            putI420(picture, width, height, out);
        }
    }

    /** Lengths of the files Robolectric's muxer wrote, by path: first, previous and last sample time. */
    private static final Map<String, long[]> muxed = new HashMap<>();

    /** The phone's muxer writes the clip's length into its header; Robolectric's writes the samples only, so it is kept here. */
    @Implements(MediaMuxer.class)
    public static class Muxer extends ShadowMediaMuxer {
        private static final Map<Long, String> paths = new HashMap<>();

        @Override
        @Implementation
        protected void __constructor__(String path, int format) throws IOException {
            super.__constructor__(path, format);
            MediaMuxer muxer = ReflectionHelpers.getField(this, "realMuxer");
            long id = ReflectionHelpers.getField(muxer, "mNativeObject");
            synchronized (muxed) {
                paths.put(id, new File(path).getAbsolutePath());
                muxed.remove(new File(path).getAbsolutePath());
            }
        }

        @Implementation
        protected static void nativeWriteSampleData(long id, int track, ByteBuffer buffer, int offset, int size, long timeUs, int flags) {
            ShadowMediaMuxer.nativeWriteSampleData(id, track, buffer, offset, size, timeUs, flags);
            synchronized (muxed) {
                String path = paths.get(id);
                if (path == null || size <= 0) return;
                long[] times = muxed.get(path);
                if (times == null) muxed.put(path, new long[]{timeUs, timeUs, timeUs});
                else muxed.put(path, new long[]{times[0], times[2], timeUs});
            }
        }
    }

    /**
     * The phone's player: Robolectric's, except that a looping clip's next end is posted once a loop (its
     * restart and its event handler both post it, so the pending ends would double with every loop).
     */
    @Implements(MediaPlayer.class)
    public static class Player extends ShadowMediaPlayer {
        @Override
        public void postEventDelayed(MediaEvent event, long delay) {
            Handler handler = ReflectionHelpers.getField(this, "handler");
            handler.removeMessages(1, event);
            super.postEventDelayed(event, delay);
        }
    }

    /**
     * The player's answer for a clip: its length from its MP4 header, or from what the muxer wrote (one frame
     * past the last sample), at least 100 ms: a clip of one picture lasts one frame at the composer's 10 a second,
     * where a length of 0 would have a looping player restart at once for ever.
     */
    static ShadowMediaPlayer.MediaInfo mediaInfo(DataSource source) {
        String name = ReflectionHelpers.getField(source, "dataSource");
        Context app = RuntimeEnvironment.getApplication();
        Uri uri = Uri.parse(name);
        String path = "file".equals(uri.getScheme()) ? uri.getPath() : uri.getScheme() == null ? name : null;
        try {
            InputStream in = "asset".equals(uri.getScheme()) ? new FileInputStream(new File(ASSETS, uri.getPath()))
                    : path != null ? new FileInputStream(path) : app.getContentResolver().openInputStream(uri);
            AbstractMP4DemuxerTrack track = videoTrack(read(in));
            if (track != null) return new ShadowMediaPlayer.MediaInfo((int) Math.max(100, Math.round(track.getMeta().getTotalDuration() * 1000)), 0);
        } catch (IOException e) {
            return null;
        }
        synchronized (muxed) {
            long[] times = path == null ? null : muxed.get(new File(path).getAbsolutePath());
            if (times == null) return null;
            return new ShadowMediaPlayer.MediaInfo((int) Math.max(100, (2 * times[2] - times[1] - times[0]) / 1000), 0);
        }
    }
}
