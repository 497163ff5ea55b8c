/*
 * Shadows MediaExtractor in one of two modes, chosen in setDataSource. A uri registered in the
 * static videos map becomes a synthetic H.264 track whose only state is a sample index. Any other
 * source is read whole into a jcodec MP4 track, and the current Packet serves as the sample. Every
 * accessor branches on whether video is set. Callers set a data source and call selectTrack, which
 * rewinds to the first sample; getSampleTime, readSampleData and advance then step forward until
 * they answer -1 or false.
 */
package app.projection;

import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.jcodec.common.Codec;
import org.jcodec.common.DemuxerTrackMeta;
import org.jcodec.common.model.Packet;
import org.jcodec.containers.mp4.demuxer.AbstractMP4DemuxerTrack;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the phone's MediaExtractor (Robolectric's own gives no tracks or sample times): the
 * video track of the MP4 file itself, read with jcodec (its size, length, frame rate and codec data
 * in the format, its samples as Annex B access units at their times; see {@link PhoneMedia}). A clip
 * registered with {@link #video} is one H.264 track of evenly spaced one-byte samples instead.
 */
@Implements(MediaExtractor.class)
public class TimedExtractorShadow {
    /**
     * Registered clips by uri string: sample count, then microseconds per sample.
     */
    private static final Map<String, long[]> videos = new HashMap<>();

    /**
     * Set only for a registered clip; while null, track and sample stand for the file.
     */
    private long[] video;
    private int index;
    private AbstractMP4DemuxerTrack track;
    private Packet sample;

    /** A file of the given length at the given frame rate. */
    public static void video(Uri uri, int seconds, int fps) {
        // At 3 s and 10 fps this gives 30 samples 100000 µs apart; the spacing is integer
        // division, so at 30 fps it is 33333 µs.
        videos.put(uri.toString(), new long[]{(long) seconds * fps, 1000000L / fps});
    }

    @Implementation
    protected void setDataSource(Context context, Uri uri, Map<String, String> headers) throws IOException {
        video = videos.get(uri.toString());
        // An unregistered uri is read through the content resolver; a null stream makes read throw
        // IOException, and bytes jcodec can't demux leave track null, so no tracks are reported.
        if (video == null) track = PhoneMedia.videoTrack(PhoneMedia.read(context.getContentResolver().openInputStream(uri)));
    }

    @Implementation
    protected void setDataSource(String path) throws IOException {
        // Paths are always read as files; registered clips are looked up only by uri.
        track = PhoneMedia.videoTrack(Files.readAllBytes(new File(path).toPath()));
    }

    @Implementation
    protected int getTrackCount() {
        // At most one track is reported: the registered clip or the file's video track.
        return video == null && track == null ? 0 : 1;
    }

    @Implementation
    protected MediaFormat getTrackFormat(int track) {
        // The index is ignored because only the single track exists.
        if (video == null) return fileFormat();
        MediaFormat format = MediaFormat.createVideoFormat("video/avc", 640, 480);
        // Duration is count times spacing, e.g. 30 × 100000 = 3000000 µs.
        format.setLong(MediaFormat.KEY_DURATION, video[0] * video[1]);
        return format;
    }

    /** The file's video track as the phone's extractor describes it. */
    private MediaFormat fileFormat() {
        DemuxerTrackMeta meta = track.getMeta();
        Codec codec = meta.getCodec();
        // H.264 is tested first, then a fourcc starting "hv" or "he" for HEVC, then MPEG-4;
        // anything else becomes "video/" plus its fourcc. The first three are among the types
        // PhoneMedia.install registers decoders for.
        String mime = codec == Codec.H264 ? "video/avc" : track.getFourcc().startsWith("hv") || track.getFourcc().startsWith("he") ? "video/hevc" : codec == Codec.MPEG4 ? "video/mp4v-es" : "video/" + track.getFourcc();
        MediaFormat format = MediaFormat.createVideoFormat(mime, meta.getVideoCodecMeta().getSize().getWidth(), meta.getVideoCodecMeta().getSize().getHeight());
        // jcodec gives seconds, scaled here to microseconds. The frame rate is frames over seconds
        // rounded, e.g. 50 frames over 2.0 s gives 25, and is skipped at zero duration to avoid
        // dividing by zero.
        format.setLong(MediaFormat.KEY_DURATION, (long) (meta.getTotalDuration() * 1000000));
        if (meta.getTotalDuration() > 0) format.setInteger(MediaFormat.KEY_FRAME_RATE, (int) Math.round(meta.getTotalFrames() / meta.getTotalDuration()));
        // The codec data goes into csd-0 for H.264 only; PhoneMedia's decoder puts it before the
        // first access unit.
        if (codec == Codec.H264 && meta.getCodecPrivate() != null) format.setByteBuffer("csd-0", meta.getCodecPrivate());
        return format;
    }

    @Implementation
    protected void selectTrack(int track) {
        // For a file, seeking to 0 also loads the first packet, so a sample is ready at once.
        index = 0;
        if (video == null) seekTo(0, 0);
    }

    @Implementation
    protected long getSampleTime() {
        // The packet's pts is scaled from its timescale to microseconds, e.g. 3000 at 90000 gives
        // 33333 µs; -1 once the packets run out.
        if (video == null) return sample == null ? -1 : sample.getPts() * 1000000 / sample.getTimescale();
        // Index times spacing, and -1 from the sample count onwards.
        return index < video[0] ? index * video[1] : -1;
    }

    @Implementation
    protected boolean advance() {
        if (video == null) {
            sample = next();
            return sample != null;
        }
        index++;
        return index < video[0];
    }

    @Implementation
    protected void seekTo(long timeUs, int mode) {
        if (video == null) {
            // Time 0 or below goes straight to frame 0, while other times are sought in seconds;
            // the packet found there becomes the current sample.
            if (timeUs <= 0) track.gotoFrame(0);
            else track.seek(timeUs / 1000000.0);
            sample = next();
            return;
        }
        // Division floors the time to a sample index, e.g. 250000 µs at 100000 spacing gives index
        // 2.
        index = (int) (timeUs / video[1]);
    }

    private Packet next() {
        try {
            // A read error ends the track as its end does, with no current sample.
            return track.nextFrame();
        } catch (IOException e) {
            return null;
        }
    }

    @Implementation
    protected int readSampleData(ByteBuffer buffer, int offset) {
        if (video == null) {
            if (sample == null) return -1;
            // Duplicating leaves the packet's own position alone, so reading the same sample again
            // gives the same bytes.
            ByteBuffer data = sample.getData().duplicate();
            int size = data.remaining();
            buffer.position(offset);
            buffer.put(data);
            // The buffer is left at offset with its limit at the sample's end, so the caller sees
            // exactly the sample's bytes.
            buffer.position(offset);
            buffer.limit(offset + size);
            return size;
        }
        if (index >= video[0]) {
            return -1;
        }
        // A synthetic sample is one byte, the low byte of its index, put at offset without moving
        // the buffer's position.
        buffer.put(offset, (byte) index);
        return 1;
    }

    @Implementation
    protected void release() {
    }
}
