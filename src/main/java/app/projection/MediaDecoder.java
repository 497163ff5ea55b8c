/*
 * Turns a still image, an animated GIF or an MP4 video read from a content Uri into bitmaps handed
 * one at a time to a kb.e_2 callback with a progress fraction; the GIF and MP4 paths stop early
 * when the callback returns false. decodeFrames picks the path by file extension and falls back to
 * decodeStill, while getFrameCount and countVideoFrames predict frame counts with the same 100 ms
 * GIF step and 15 per second video rate. drawFitted and toGrayscale share one static 640x480
 * bitmap, canvas and pixel buffers, so a frame is first letterboxed with drawFitted and then read
 * back with toGrayscale, and overlapping calls would overwrite each other's frame.
 */
package app.projection;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.graphics.Paint;
import android.media.Image;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.arttext.de;

public final class MediaDecoder {
    // ASCII "NVM1"
    public static final byte[] signature = {78, 86, 77, 49};
    /**
     * Lower-case suffixes accepted by isMediaFile; decodeFrames itself only tests for .gif and
     * .mp4 and sends every other name to decodeStill.
     */
    public static final List mediaExtensions = ya.m_2.e(new String[]{".png", ".jpg", ".jpeg", ".gif", ".mp4"});
    public static final Object lock = new Object();
    /**
     * Shared 640x480 ARGB target that drawFitted paints into and toGrayscale reads back.
     */
    public static final Bitmap bitmap;
    /**
     * Canvas bound to bitmap, so drawing on it changes the shared frame.
     */
    public static final Canvas frameCanvas;
    /**
     * Flag 2 is Paint.FILTER_BITMAP_FLAG, giving smoothed scaling when drawFitted shrinks or
     * enlarges a frame.
     */
    public static final Paint paint;
    /**
     * Scratch ARGB buffer of 640 * 480 = 307200 entries, one per pixel of bitmap.
     */
    public static final int[] pixels;
    /**
     * Output of toGrayscale, one luma byte per pixel in row order; the same array is returned on
     * every call.
     */
    public static final byte[] grayBytes;

    static {
        // The shared frame objects are built once when the class loads, so their size is fixed at
        // 640x480.
        Bitmap created = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(created, "createBitmap(...)");
        bitmap = created;
        frameCanvas = new Canvas(bitmap);
        paint = new Paint(2);
        pixels = new int[307200];
        grayBytes = new byte[307200];
    }

    /**
     * Decodes in two passes: the first reads only the dimensions to choose a subsampling factor,
     * the second decodes at that factor and passes the bitmap to onFrame with progress 1.0,
     * ignoring the callback's result. The bitmap is recycled as soon as the callback returns, so
     * the callback must copy anything it keeps. Throws IllegalStateException when the Uri cannot
     * be opened or the data does not decode.
     */
    public static void decodeStill(Context context, Uri uri, kb.e_2 onFrame) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        int sampleSize = 1;
        options.inJustDecodeBounds = true;
        InputStream boundsStream = context.getContentResolver().openInputStream(uri);
        if (boundsStream != null) {
            try {
                BitmapFactory.decodeStream(boundsStream, null, options);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(boundsStream, th);
                }
            }
            // On success the stream is closed here; on failure closeFinally closes it and the
            // original throwable is rethrown.
            boundsStream.close();
        }
        // Largest power-of-two subsampling that still keeps at least 640x480
        while (true) {
            // Example: a 4000x3000 photo passes at 2 (2000x1500) and 4 (1000x750) but stops at 8
            // (500x375), so sampleSize is 4; an image already under 640x480, or one whose bounds
            // could not be read, keeps 1.
            int nextSampleSize = sampleSize * 2;
            if (options.outWidth / nextSampleSize < 640 || options.outHeight / nextSampleSize < 480) {
                break;
            } else {
                sampleSize = nextSampleSize;
            }
        }
        BitmapFactory.Options options2 = new BitmapFactory.Options();
        options2.inSampleSize = sampleSize;
        // A fresh stream is opened because the bounds pass consumed the first one.
        InputStream imageStream = context.getContentResolver().openInputStream(uri);
        if (imageStream != null) {
            Bitmap bitmap;
            try {
                bitmap = BitmapFactory.decodeStream(imageStream, null, options2);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(imageStream, th);
                }
            }
            imageStream.close();
            if (bitmap != null) {
                onFrame.h(Float.valueOf(1.0f), bitmap);
                bitmap.recycle();
                return;
            }
        }
        throw new IllegalStateException("图片解码失败");
    }

    /**
     * Dispatches on the lower-cased file name: .gif goes through Movie, .mp4 through
     * MediaExtractor and MediaCodec, anything else to decodeStill. The animated paths throw
     * FootageTooLongException when more than 1200 frames would be produced, before any frame
     * reaches onFrame.
     */
    public static final void decodeFrames(Context context, Uri uri, String fileName, kb.e_2 onFrame) throws IOException, FootageTooLongException {
        String lowerName = fileName.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerName, "toLowerCase(...)");
        if (lowerName.endsWith(".gif")) {
            Movie movie = null;
            InputStream stream = context.getContentResolver().openInputStream(uri);
            if (stream != null) {
                try {
                    movie = Movie.decodeStream(stream);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        CloseableKt.closeFinally(stream, th);
                    }
                }
                stream.close();
            }
            // A GIF that Movie cannot parse, or that reports a zero size, is handled as a still
            // image instead.
            if (movie != null && movie.width() > 0 && movie.height() > 0) {
                long duration = movie.duration();
                // One frame per 100 ms of animation
                int frameCount = duration <= 0 ? 1 : (int) Math.ceil(duration / 100.0d);
                // Example: a 2350 ms GIF gives ceil(23.5) = 24 frames at 0, 100, ..., 2300 ms;
                // more than 1200 frames, about two minutes of animation, is rejected.
                if (frameCount > 1200) {
                    throw new FootageTooLongException(frameCount);
                }
                int frame = 0;
                while (frame < frameCount) {
                    // A GIF with no duration yields one frame drawn at time 0.
                    movie.setTime((int) (frameCount == 1 ? 0L : frame * 100L));
                    Bitmap frameBitmap = Bitmap.createBitmap(movie.width(), movie.height(), Bitmap.Config.ARGB_8888);
                    Intrinsics.checkNotNullExpressionValue(frameBitmap, "createBitmap(...)");
                    Canvas canvas = new Canvas(frameBitmap);
                    // Black fill first, so transparent GIF pixels end up opaque black.
                    canvas.drawColor(-16777216);
                    movie.draw(canvas, 0.0f, 0.0f);
                    frame++;
                    // frame is incremented before computing progress, so the first frame reports
                    // 1/frameCount and the last exactly 1.0; the callback must return a Boolean,
                    // and false stops decoding.
                    boolean keepGoing = ((Boolean) onFrame.h(Float.valueOf((float) frame / frameCount), frameBitmap)).booleanValue();
                    // Each frame gets its own bitmap, recycled right after the callback returns.
                    frameBitmap.recycle();
                    if (!keepGoing) {
                        return;
                    }
                }
                return;
            }
            decodeStill(context, uri, onFrame);
            return;
        }
        if (lowerName.endsWith(".mp4")) {
            MediaExtractor mediaExtractor = new MediaExtractor();
            MediaCodec mediaCodec = null;
            try {
                mediaExtractor.setDataSource(context, uri, null);
                // Picks the first track whose MIME type starts with video/; audio and other tracks
                // are skipped.
                int trackCount = mediaExtractor.getTrackCount();
                int trackIndex = 0;
                MediaFormat mediaFormat;
                while (true) {
                    if (trackIndex < trackCount) {
                        mediaFormat = mediaExtractor.getTrackFormat(trackIndex);
                        Intrinsics.checkNotNullExpressionValue(mediaFormat, "getTrackFormat(...)");
                        String mime = mediaFormat.getString("mime");
                        if (mime != null && mime.startsWith("video/")) {
                            break;
                        } else {
                            trackIndex++;
                        }
                    } else {
                        trackIndex = -1;
                        mediaFormat = null;
                        break;
                    }
                }
                // Both checks fire together, since the search sets trackIndex to -1 and
                // mediaFormat to null at the same time.
                if (mediaFormat == null) {
                    throw new IllegalStateException("视频无图像轨道");
                }
                if (trackIndex < 0) {
                    throw new IllegalStateException("视频无图像轨道");
                }
                mediaExtractor.selectTrack(trackIndex);
                long durationUs = mediaFormat.containsKey("durationUs") ? mediaFormat.getLong("durationUs") : 0L;
                long lastSampleTime = -1;
                int sampleCount = 0;
                long firstSampleTime = -1;
                // This first pass walks every sample only to record the first and last timestamps
                // and count them; it leaves the extractor at the end of the track, hence the
                // seekTo below.
                while (true) {
                    long sampleTime = mediaExtractor.getSampleTime();
                    if (sampleTime < 0) {
                        break;
                    }
                    if (firstSampleTime < 0) {
                        firstSampleTime = sampleTime;
                    }
                    sampleCount++;
                    lastSampleTime = sampleTime;
                    if (!mediaExtractor.advance()) {
                        break;
                    }
                }
                long startTime;
                if (firstSampleTime >= 0) {
                    startTime = firstSampleTime;
                } else {
                    startTime = 0;
                }
                long span;
                // The span is kept at least 1 microsecond so the progress division never divides
                // by zero; the container duration is used only when no sample was found.
                if (firstSampleTime >= 0) {
                    long measuredSpan = lastSampleTime - firstSampleTime;
                    if (measuredSpan >= 1) {
                        span = measuredSpan;
                    } else {
                        span = 1;
                    }
                } else {
                    if (durationUs >= 1) {
                        span = durationUs;
                    } else {
                        span = 1;
                    }
                }
                // Example: samples from 0 to 10,000,000 microseconds give 15 * 10 s = 150, plus
                // one, so 151 frames; more than 1200, roughly 80 seconds of footage, is rejected.
                long scaledSpan = 15 * span;
                int expectedFrames = ((int) (scaledSpan / 1000000)) + 1;
                if (expectedFrames > 1200) {
                    throw new FootageTooLongException(expectedFrames);
                }
                // Rewinds after the measuring pass; mode 2 is SEEK_TO_CLOSEST_SYNC, the sync
                // sample nearest the start.
                mediaExtractor.seekTo(0L, 2);
                String videoMime = mediaFormat.getString("mime");
                Intrinsics.checkNotNull(videoMime);
                mediaCodec = MediaCodec.createDecoderByType(videoMime);
                Intrinsics.checkNotNullExpressionValue(mediaCodec, "createDecoderByType(...)");
                // No output surface is given, so decoded frames are read back as Image objects in
                // the output loop.
                mediaCodec.configure(mediaFormat, null, null, 0);
                mediaCodec.start();
                MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                Bitmap frameBitmap = null;
                int[] framePixels = null;
                long nextFrameTime = startTime;
                boolean outputDone = false;
                boolean stopped = false;
                int extractedFrames = 0;
                boolean inputDone = false;
                // Each iteration feeds at most one input sample and drains at most one output
                // buffer, each waiting up to 10 ms; the loop ends on the end-of-stream output flag
                // or once stopped is set.
                while (!outputDone && !stopped) {
                    if (!inputDone) {
                        int inputIndex = mediaCodec.dequeueInputBuffer(10000L);
                        if (inputIndex >= 0) {
                            ByteBuffer inputBuffer = mediaCodec.getInputBuffer(inputIndex);
                            Intrinsics.checkNotNull(inputBuffer);
                            int sampleSize = mediaExtractor.readSampleData(inputBuffer, 0);
                            if (sampleSize >= 0) {
                                mediaCodec.queueInputBuffer(inputIndex, 0, sampleSize, mediaExtractor.getSampleTime(), 0);
                                mediaExtractor.advance();
                            } else {
                                // Flag 4 is BUFFER_FLAG_END_OF_STREAM: an empty buffer marks the
                                // end of input so the decoder flushes its remaining frames.
                                mediaCodec.queueInputBuffer(inputIndex, 0, 0, 0L, 4);
                                inputDone = true;
                            }
                        }
                    }
                    int outputIndex = mediaCodec.dequeueOutputBuffer(bufferInfo, 10000L);
                    // Negative indexes are timeouts or format and buffer change notices; there is
                    // no buffer to release, so the loop just tries again.
                    if (outputIndex < 0) {
                        continue;
                    }
                    // Only frames at or after nextFrameTime are converted, thinning the stream to
                    // about 15 fps; with frames at 0, 33,333, 66,666 and 100,000 us, the ones at 0
                    // and 66,666 are kept.
                    if (bufferInfo.size > 0 && bufferInfo.presentationTimeUs >= nextFrameTime) {
                        Image outputImage = mediaCodec.getOutputImage(outputIndex);
                        if (outputImage != null) {
                            // The bitmap and pixel array are reused and rebuilt only when the
                            // frame size changes, so the callback receives the same bitmap object,
                            // overwritten by later frames.
                            if (frameBitmap == null || frameBitmap.getWidth() != outputImage.getWidth() || frameBitmap.getHeight() != outputImage.getHeight()) {
                                frameBitmap = Bitmap.createBitmap(outputImage.getWidth(), outputImage.getHeight(), Bitmap.Config.ARGB_8888);
                                framePixels = new int[outputImage.getWidth() * outputImage.getHeight()];
                            }
                            Intrinsics.checkNotNull(framePixels);
                            int width = outputImage.getWidth();
                            int height = outputImage.getHeight();
                            // Only the Y (luma) plane is used, giving a grayscale frame
                            Image.Plane plane = outputImage.getPlanes()[0];
                            ByteBuffer buffer = plane.getBuffer();
                            int rowStride = plane.getRowStride();
                            int pixelStride = plane.getPixelStride();
                            int index = 0;
                            for (int y = 0; y < height; y++) {
                                int rowOffset = y * rowStride;
                                for (int x = 0; x < width; x++) {
                                    // Samples are addressed through row and pixel stride, so
                                    // padding at the end of each row is skipped.
                                    int luma = buffer.get((x * pixelStride) + rowOffset) & 255;
                                    // Expand limited-range luma (16..235) to 0..255
                                    if (luma > 16) {
                                        // Example: luma 126 becomes (110 * 255) / 219 = 128; 16
                                        // and below map to 0, 235 and above to 255.
                                        luma = luma >= 235 ? 255 : ((luma - 16) * 255) / 219;
                                    } else {
                                        luma = 0;
                                    }
                                    // Copies the gray value into red, green and blue with full
                                    // alpha.
                                    framePixels[index] = luma | 0xff000000 | (luma << 16) | (luma << 8);
                                    index++;
                                }
                            }
                            frameBitmap.setPixels(framePixels, 0, width, 0, 0, width, height);
                        }
                        // Progress is measured from the first sample time over the measured span,
                        // so it runs from 0 toward 1.
                        float progress = ((float) (bufferInfo.presentationTimeUs - startTime)) / span;
                        // If no Image was available and no earlier bitmap exists, keepGoing is
                        // false and decoding stops; otherwise the most recent bitmap is passed
                        // again.
                        boolean keepGoing = frameBitmap != null && ((Boolean) onFrame.h(Float.valueOf(de.b(progress, 0.0f, 1.0f)), frameBitmap)).booleanValue();
                        extractedFrames++;
                        // Next frame about 66.7 ms later (15 fps)
                        while (nextFrameTime <= bufferInfo.presentationTimeUs) {
                            // Stepping until past the current frame keeps the schedule on a fixed
                            // 66,666 us grid even when the decoder output jumps ahead.
                            nextFrameTime += 66666;
                        }
                        // Also caps the output at 1200 frames, the same limit as the earlier
                        // estimate.
                        if (!keepGoing || extractedFrames >= 1200) {
                            stopped = true;
                        }
                    }
                    // Every dequeued output buffer is released, converted or not, or the decoder
                    // would run out of output buffers.
                    mediaCodec.releaseOutputBuffer(outputIndex, false);
                    // Flag 4 here marks the last output buffer, which ends the loop.
                    if ((bufferInfo.flags & 4) != 0) {
                        outputDone = true;
                    }
                }
                Log.i("RawConverter", "MP4 抽帧: 容器时长=" + (durationUs / 1000) + "ms 实测跨度=" + (span / 1000) + "ms 样本=" + sampleCount + " 抽帧=" + extractedFrames);
            } catch (Throwable th) {
                if (mediaCodec != null) {
                    try {
                        mediaCodec.stop();
                    } catch (Exception unused) {
                    }
                }
                if (mediaCodec != null) {
                    try {
                        mediaCodec.release();
                    } catch (Exception unused) {
                    }
                }
                mediaExtractor.release();
                throw th;
            }
            // Normal exit runs the same cleanup; mediaCodec is non-null here, since reaching this
            // point requires createDecoderByType to have succeeded.
            try {
                mediaCodec.stop();
            } catch (Exception unused) {
            }
            try {
                mediaCodec.release();
            } catch (Exception unused) {
            }
            mediaExtractor.release();
            return;
        }
        decodeStill(context, uri, onFrame);
    }

    /**
     * Letterboxes bitmap into the shared 640x480 frame keeping its aspect ratio: a 1920x1080 input
     * scales by min(1/3, 0.444) = 1/3 to 640x360 and is drawn 60 pixels down. The black fill
     * clears the previous frame first.
     */
    public static final void drawFitted(Bitmap bitmap) {
        Canvas canvas = frameCanvas;
        canvas.drawColor(-16777216);
        float fMin = Math.min(640.0f / bitmap.getWidth(), 480.0f / bitmap.getHeight());
        float width = bitmap.getWidth() * fMin;
        float height = bitmap.getHeight() * fMin;
        // save and restore keep the translate and scale from piling up on the shared canvas across
        // calls.
        canvas.save();
        canvas.translate((640 - width) / 2.0f, (480 - height) / 2.0f);
        canvas.scale(fMin, fMin);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
        canvas.restore();
    }

    /**
     * Reads the shared bitmap filled by drawFitted and returns grayBytes; the array is reused, so
     * the next call overwrites the result and callers that keep it must copy it first.
     */
    public static final byte[] toGrayscale() {
        bitmap.getPixels(pixels, 0, 640, 0, 0, 640, 480);
        int[] pixelArray = pixels;
        int length = pixelArray.length;
        for (int i = 0; i < length; i++) {
            // The weights sum to 256, so white (255, 255, 255) stays 255 after the shift by 8;
            // stored bytes above 127 read back negative in Java unless masked with 255.
            int color = pixelArray[i];
            // Luma with weights 77/150/29 out of 256
            grayBytes[i] = (byte) (((((color >> 8) & 255) * 150) + (((color >> 16) & 255) * 77) + ((color & 255) * 29)) >> 8);
        }
        return grayBytes;
    }

    /**
     * Case-insensitive suffix test against mediaExtensions, so clip.MP4 matches and a name with no
     * extension does not.
     */
    public static boolean isMediaFile(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        String lowerName = fileName.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerName, "toLowerCase(...)");
        Iterable iterable = mediaExtensions;
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return false;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            if (lowerName.endsWith((String) it.next())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Estimates how many frames decodeFrames would deliver without decoding pixels:
     * countVideoFrames for .mp4, ceil(duration / 100 ms) or 1 for .gif, and 1 for any other name.
     * Returns 0 when the GIF cannot be opened or parsed, and any exception is turned into 0 as
     * well; no 1200 frame limit is applied here.
     */
    public static int getFrameCount(Context context, Uri uri, String fileName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        String lowerName = fileName.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerName, "toLowerCase(...)");
        try {
            if (lowerName.endsWith(".mp4")) {
                return countVideoFrames(context, uri);
            }
            if (!lowerName.endsWith(".gif")) {
                return 1;
            }
            InputStream stream = context.getContentResolver().openInputStream(uri);
            if (stream == null) {
                return 0;
            }
            Movie movie;
            try {
                movie = Movie.decodeStream(stream);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(stream, th);
                }
            }
            stream.close();
            if (movie == null) {
                return 0;
            }
            long duration = movie.duration();
            if (duration > 0) {
                return (int) Math.ceil(duration / 100.0d);
            }
            return 1;
        } catch (Exception unused) {
            return 0;
        }
    }

    /**
     * Repeats the sample-timestamp scan from decodeFrames and applies the same 15 frames per
     * second rule. Returns 0 for no video track or no samples; a single sample gives span 0 and
     * one frame. Example: samples from 0 to 4,966,666 us give 74,499,990 / 1,000,000 = 74, plus
     * one, so 75.
     */
    public static int countVideoFrames(Context context, Uri uri) throws IOException {
        MediaExtractor mediaExtractor = new MediaExtractor();
        try {
            mediaExtractor.setDataSource(context, uri, null);
            int trackCount = mediaExtractor.getTrackCount();
            int trackIndex = 0;
            while (true) {
                if (trackIndex >= trackCount) {
                    trackIndex = -1;
                    break;
                }
                String mime = mediaExtractor.getTrackFormat(trackIndex).getString("mime");
                if (mime != null && mime.startsWith("video/")) {
                    break;
                }
                trackIndex++;
            }
            if (trackIndex < 0) {
                return 0;
            }
            mediaExtractor.selectTrack(trackIndex);
            long firstSampleTime = -1;
            long span = 0;
            long lastSampleTime = -1;
            while (true) {
                long sampleTime = mediaExtractor.getSampleTime();
                if (sampleTime < 0) {
                    break;
                }
                if (firstSampleTime < 0) {
                    firstSampleTime = sampleTime;
                }
                lastSampleTime = sampleTime;
                if (!mediaExtractor.advance()) {
                    break;
                }
            }
            if (firstSampleTime < 0) {
                return 0;
            }
            long measuredSpan = lastSampleTime - firstSampleTime;
            if (measuredSpan >= 0) {
                span = measuredSpan;
            }
            // 15 frames per second of footage
            return (int) ((span * 15) / 1000000) + 1;
        } finally {
            // Release runs on every path, the early returns included.
            mediaExtractor.release();
        }
    }

    /**
     * Replaces the last extension with .raw: photo.jpg gives photo.raw and a.b.c gives a.b.raw. A
     * dot at index 0, as in .hidden, is not taken as an extension, so the result is .hidden.raw.
     */
    public static String rawFileName(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        int extensionIndex = fileName.lastIndexOf('.');
        if (extensionIndex > 0) {
            String baseName = fileName.substring(0, extensionIndex);
            Intrinsics.checkNotNullExpressionValue(baseName, "substring(...)");
            return baseName + ".raw";
        }
        return fileName + ".raw";
    }
}
