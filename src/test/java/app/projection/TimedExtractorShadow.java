package app.projection;

import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test stand-in for a video file behind MediaExtractor: one H.264 track of evenly spaced samples
 * (Robolectric's own extractor gives no sample times). Register a file with {@link #video}; a file
 * registered by its bytes is recognised in any copy the app reads by path.
 */
@Implements(MediaExtractor.class)
public class TimedExtractorShadow {
    private static final Map<String, long[]> videos = new HashMap<>();

    private long[] video;
    private int index;

    /** A file of the given length at the given frame rate. */
    public static void video(Uri uri, int seconds, int fps) {
        videos.put(uri.toString(), new long[]{(long) seconds * fps, 1000000L / fps});
    }

    /** A file of the given length at the given frame rate, known by its bytes. */
    public static void video(File file, int seconds, int fps) throws IOException {
        videos.put(bytes(file.getPath()), new long[]{(long) seconds * fps, 1000000L / fps});
    }

    private static String bytes(String path) throws IOException {
        return "bytes:" + Arrays.hashCode(Files.readAllBytes(new File(path).toPath()));
    }

    @Implementation
    protected void setDataSource(Context context, Uri uri, Map<String, String> headers) {
        video = videos.get(uri.toString());
    }

    @Implementation
    protected void setDataSource(String path) throws IOException {
        video = videos.get(bytes(path));
    }

    @Implementation
    protected int getTrackCount() {
        return video == null ? 0 : 1;
    }

    @Implementation
    protected MediaFormat getTrackFormat(int track) {
        MediaFormat format = MediaFormat.createVideoFormat("video/avc", 640, 480);
        format.setLong(MediaFormat.KEY_DURATION, video[0] * video[1]);
        return format;
    }

    @Implementation
    protected void selectTrack(int track) {
        index = 0;
    }

    @Implementation
    protected long getSampleTime() {
        return index < video[0] ? index * video[1] : -1;
    }

    @Implementation
    protected boolean advance() {
        index++;
        return index < video[0];
    }

    @Implementation
    protected void seekTo(long timeUs, int mode) {
        index = (int) (timeUs / video[1]);
    }

    @Implementation
    protected int readSampleData(ByteBuffer buffer, int offset) {
        if (index >= video[0]) {
            return -1;
        }
        buffer.put(offset, (byte) index);
        return 1;
    }

    @Implementation
    protected void release() {
    }
}
