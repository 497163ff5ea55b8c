/*
 * Renders text into a silent 740x220, 30 fps H.264 MP4 in the context's cache directory and
 * returns that File, or null when the trimmed text is empty or a step fails. h builds a fresh
 * instance through n, which stores the scope, and runs p. p picks a text size and frame count for
 * one of three modes: a column of single characters, rows dealt round-robin that move sideways, or
 * centred lines that move up. Each frame is drawn on a 370x110 logical canvas scaled by 2, turned
 * into a grayscale YUV image and queued to the encoder. drainEncoder moves encoded output into the
 * muxer, and a progress fraction is emitted after each frame.
 */
package app.device;

import kotlin.text.StringsKt;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.media.Image;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.util.Log;

import app.projection.GaugeDrawer;
import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.CancellationException;

public final class ScrollTextComposer extends db.i implements kb.e_2 {
    /**
     * Set only by n; p reads it back as a ub.w.
     */
    public Object scope;
    public final String text;
    public final String fontFamily;
    public final int lineCount;
    public final float fontSize;
    public final boolean scroll;
    public final float speed;
    public final boolean multiLine;
    public final ComposeConfig wrapper;
    public final GaugeDrawer progress;

    public ScrollTextComposer(String text, String fontFamily, int lineCount, float fontSize, boolean scroll, float speed, boolean multiLine, ComposeConfig wrapper, GaugeDrawer progress, bb.d_2 completion) {
        super(2, completion);
        this.text = text;
        this.fontFamily = fontFamily;
        this.lineCount = lineCount;
        this.fontSize = fontSize;
        this.scroll = scroll;
        this.speed = speed;
        this.multiLine = multiLine;
        this.wrapper = wrapper;
        this.progress = progress;
    }

    // Moves encoded output into the muxer; with endOfStream it waits until the end-of-stream buffer arrives.
    public static final void drainEncoder(MediaCodec codec, MediaCodec.BufferInfo bufferInfo, lb.r_2 trackIndex, MediaMuxer muxer, lb.p_2 muxerStarted, boolean endOfStream) {
        while (true) {
            // A zero timeout makes the routine drains non-blocking, so they return as soon as no
            // output is ready.
            long timeoutUs = endOfStream ? 10000L : 0L;
            int outputIndex = codec.dequeueOutputBuffer(bufferInfo, timeoutUs);

            if (outputIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                if (!endOfStream) {
                    return;
                }
            } else if (outputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                // Adding the track and starting the muxer here means samples seen before this
                // point are skipped by the muxerStarted check below.
                MediaFormat format = codec.getOutputFormat();
                trackIndex.a = muxer.addTrack(format);
                muxer.start();
                muxerStarted.a = true;
            } else if (outputIndex >= 0) {
                ByteBuffer outputBuffer = codec.getOutputBuffer(outputIndex);
                // Codec-config buffers hold stream setup, not a frame; a size of 0 keeps them out
                // of writeSampleData, but they are still released below.
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                    bufferInfo.size = 0;
                }
                if (outputBuffer != null && bufferInfo.size > 0 && muxerStarted.a) {
                    ((Buffer) outputBuffer).position(bufferInfo.offset);
                    ((Buffer) outputBuffer).limit(bufferInfo.offset + bufferInfo.size);
                    muxer.writeSampleData(trackIndex.a, outputBuffer, bufferInfo);
                }
                // Every dequeued buffer is handed back, written or not, so the encoder can reuse
                // it.
                codec.releaseOutputBuffer(outputIndex, false);

                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    return;
                }
            }
        }
    }

    @Override
    public final Object h(Object scope, Object completion) {
        // Builds a fresh instance bound to the given scope through n and runs its body p with
        // xa.m_2.a as the starting result.
        ub.w coroutineScope = (ub.w) scope;
        return ((ScrollTextComposer) this.n((bb.d_2) completion, coroutineScope)).p(xa.m_2.a);
    }

    @Override
    public final bb.d_2 n(bb.d_2 completion, Object scope) {
        ComposeConfig config = this.wrapper;
        GaugeDrawer drawer = this.progress;
        // scope is set after construction because the constructor takes no scope parameter.
        ScrollTextComposer composer = new ScrollTextComposer(this.text, this.fontFamily, this.lineCount, this.fontSize, this.scroll, this.speed, this.multiLine, config, drawer, completion);
        composer.scope = scope;
        return composer;
    }

    @Override
    public final Object p(Object result) {
        ComposeConfig config = this.wrapper;
        z8.p_2.b(result);

        ub.w coroutineScope = (ub.w) this.scope;
        Bitmap bitmap = null;
        MediaCodec codec = null;
        MediaMuxer muxer = null;
        File output = null;

        try {
            String trimmed = StringsKt.trim(this.text).toString();
            // Blank text returns null before any file, bitmap or codec exists, so there is nothing
            // to release.
            if (trimmed.isEmpty()) {
                return null;
            } else {
                Typeface typeface = Typeface.create(this.fontFamily, Typeface.BOLD);
                // Flag 1 turns on anti-aliasing; color -1 is opaque white, drawn over a black
                // background (-16777216 is 0xFF000000).
                Paint paint = new Paint(1);
                paint.setColor(-1);
                paint.setTypeface(typeface);
                paint.setTextAlign(Paint.Align.LEFT);
                float lineTextSize;
                // Row modes cap the size by lineCount: 1 keeps fontSize, 2 caps it at 40, and any
                // other count, 0 included, caps it at 28. For example, fontSize 36 with 3 rows
                // gives 28.
                switch (this.lineCount) {
                    case 1:
                        lineTextSize = this.fontSize;
                        break;
                    case 2:
                        lineTextSize = this.fontSize > 40.0F ? 40.0F : this.fontSize;
                        break;
                    default:
                        lineTextSize = this.fontSize > 28.0F ? 28.0F : this.fontSize;
                }
                // The character-column mode uses 1.9 times fontSize, capped at 99: 40 gives 76,
                // and 60 gives 99.
                float verticalTextSize = this.fontSize * 1.9F;
                if (verticalTextSize > 99.0F) {
                    verticalTextSize = 99.0F;
                }
                float textSize;
                if (this.scroll) {
                    textSize = verticalTextSize;
                } else {
                    textSize = lineTextSize;
                }
                paint.setTextSize(textSize);
                Paint.FontMetrics metrics = paint.getFontMetrics();
                float glyphHeight = metrics.descent - metrics.ascent;
                float lineHeight = metrics.leading + glyphHeight;
                // Characters in the column sit one glyph height plus a 10% gap apart.
                float charStep = glyphHeight * 1.1F;
                // distance scrolled per frame
                float step = this.speed / 30;
                // Line breaks become spaces, so every mode starts from a single line before any
                // wrapping.
                String line = trimmed.replace("\n", " ");
                int frameCount;
                // Each mode runs until its text has crossed the view, for at least 30 frames (one
                // second). Here, speed 60 gives step 2, and 10 characters at charStep 50 give (370
                // + 500) / 2 = 435 frames. Speed 0 makes step 0, and the int cast of the infinite
                // quotient gives Integer.MAX_VALUE frames.
                if (this.scroll) {
                    frameCount = (int) ((370 + line.length() * charStep) / step);
                    if (frameCount < 30) {
                        frameCount = 30;
                    }
                } else if (this.multiLine) {
                    // Pieces from wrapText are dealt round-robin into lineCount rows, two spaces
                    // apart: with 5 pieces and 2 rows, row 0 holds pieces 0, 2 and 4, and row 1
                    // holds 1 and 3.
                    ArrayList words = ComposeConfig.wrapText(paint, line);
                    StringBuilder[] rows = new StringBuilder[this.lineCount];
                    for (int i = 0; i < this.lineCount; i++) {
                        rows[i] = new StringBuilder();
                    }

                    for (int i = 0, size = words.size(); i < size; i++) {
                        int row = i % this.lineCount;
                        if (rows[row].length() > 0) {
                            rows[row].append("  ");
                        }

                        rows[row].append((String) words.get(i));
                    }

                    // A lineCount of 0 throws here or at the modulo above, and the catch then
                    // returns null.
                    if (this.lineCount == 0) {
                        throw new NoSuchElementException();
                    }
                    float widest = paint.measureText(rows[0].toString());
                    for (int i = 1; i < this.lineCount; i++) {
                        widest = Math.max(widest, paint.measureText(rows[i].toString()));
                    }

                    // The widest row has to travel the 370-unit width plus its own length before
                    // it has fully left the view.
                    frameCount = (int) ((370 + widest) / step);
                    if (frameCount < 30) {
                        frameCount = 30;
                    }
                } else {
                    // Centred lines have to rise through the 110-unit height plus the full height
                    // of the wrapped block.
                    frameCount = (int) ((110 + ComposeConfig.wrapText(paint, line).size() * lineHeight) / step);
                    if (frameCount < 30) {
                        frameCount = 30;
                    }
                }

                output = new File(config.context.getCacheDir(), "_scroll_text_" + System.currentTimeMillis() + ".mp4");
                // Scale 2.0 maps the 370x110 logical space onto the 740x220 bitmap and video;
                // 162800 = 740 * 220 pixels per frame.
                float scale = 740 / 370.0F;
                bitmap = Bitmap.createBitmap(740, 220, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                int[] pixels = new int[162800];
                MediaFormat format = MediaFormat.createVideoFormat("video/avc", 740, 220);
                format.setInteger("color-format",
                        MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible);
                format.setInteger("bitrate", 1500000);
                format.setInteger("frame-rate", 30);
                // One keyframe per second at 30 fps and 1.5 Mbit/s; the YUV420Flexible format is
                // what lets getInputImage expose the input as planes.
                format.setInteger("i-frame-interval", 1);
                codec = MediaCodec.createEncoderByType("video/avc");
                codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                codec.start();
                // Output format 0 is MPEG-4.
                muxer = new MediaMuxer(output.getAbsolutePath(), 0);
                lb.r_2 trackIndex = new lb.r_2();
                // These holders are shared with drainEncoder: the track index stays -1 until the
                // output format arrives, and muxerStarted stays false until the muxer starts.
                trackIndex.a = -1;
                lb.p_2 muxerStarted = new lb.p_2();
                MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                List lines;
                // Only the two row modes need wrapped lines; the character-column mode reads line
                // directly.
                if (!this.scroll) {
                    lines = ComposeConfig.wrapText(paint, line);
                } else {
                    lines = ya.t_2.a;
                }

                for (int frameIndex = 0; frameIndex < frameCount; frameIndex++) {
                    ub.y_2.g(coroutineScope.i());
                    // The offset grows by step each frame and is rounded to whole logical units.
                    float offset = Math.round(frameIndex * step);
                    // Each frame is redrawn from a black background.
                    canvas.drawColor(-16777216);
                    canvas.save();
                    canvas.scale(scale, scale);
                    if (this.scroll) {
                        // one character after another, rotated to run vertically
                        canvas.save();
                        canvas.translate(370.0F, 0.0F);
                        canvas.rotate(90.0F);
                        paint.setTextAlign(Paint.Align.CENTER);
                        int length = line.length();
                        // Character i sits at start + i * charStep along the rotated axis, and
                        // only characters within one step of the 0..370 range are drawn. On frame
                        // 0 the first character sits at 370.
                        float start = 370.0F - offset;

                        for (int i = 0; i < length; i++) {
                            float y = i * charStep + start;
                            if (y > -charStep && y < 370.0F + charStep) {
                                canvas.drawText(String.valueOf(line.charAt(i)), 55.0F, y - metrics.ascent, paint);
                            }
                        }

                        canvas.restore();
                    } else if (this.multiLine) {
                        StringBuilder[] rows = new StringBuilder[this.lineCount];
                        for (int i = 0; i < this.lineCount; i++) {
                            rows[i] = new StringBuilder();
                        }

                        for (int i = 0, size = lines.size(); i < size; i++) {
                            int row = i % this.lineCount;
                            if (rows[row].length() > 0) {
                                rows[row].append("  ");
                            }

                            rows[row].append((String) lines.get(i));
                        }

                        // Rows start at the right edge (x 370) and move left by offset; the
                        // baseline centres the block of lineCount rows in the 110-unit height.
                        float startX = 370.0F - offset;
                        float baseline = (110 - this.lineCount * lineHeight) / 2.0F + 0.0F - metrics.ascent;
                        paint.setTextAlign(Paint.Align.LEFT);

                        for (int i = 0; i < this.lineCount; i++) {
                            canvas.drawText(rows[i].toString(), startX, i * lineHeight + baseline, paint);
                        }
                    } else {
                        float viewHeight = 0.0F + 110;
                        // Lines start at the bottom edge and rise by offset, centred on x 185,
                        // half of 370; lines more than one lineHeight outside the view are
                        // skipped.
                        float top = viewHeight - offset;
                        paint.setTextAlign(Paint.Align.CENTER);

                        for (int i = 0, size = lines.size(); i < size; i++) {
                            float y = i * lineHeight + top - metrics.ascent;
                            if (y > 0.0F - lineHeight && y < viewHeight + lineHeight) {
                                canvas.drawText((String) lines.get(i), 185.0F, y, paint);
                            }
                        }
                    }

                    // Undoes the scale so the next frame starts from an unscaled canvas.
                    canvas.restore();
                    bitmap.getPixels(pixels, 0, 740, 0, 0, 740, 220);
                    // When no input buffer frees up within 10 ms, draining output gives the
                    // encoder room before the next try.
                    int inputIndex = codec.dequeueInputBuffer(10000L);

                    while (inputIndex < 0) {
                        drainEncoder(codec, bufferInfo, trackIndex, muxer, muxerStarted, false);
                        inputIndex = codec.dequeueInputBuffer(10000L);
                    }

                    Image image = codec.getInputImage(inputIndex);
                    if (image == null) {
                        throw new IllegalStateException("getInputImage 返回 null，编码器不支持 YUV420Flexible");
                    }

                    // luma plane from the ARGB pixels
                    Image.Plane lumaPlane = image.getPlanes()[0];
                    ByteBuffer lumaBuffer = lumaPlane.getBuffer();
                    int rowStride = lumaPlane.getRowStride();
                    int pixelStride = lumaPlane.getPixelStride();

                    for (int row = 0; row < 220; row++) {
                        int rowOffset = row * rowStride;
                        int pixelRow = row * 740;

                        for (int col = 0; col < 740; col++) {
                            int argb = pixels[pixelRow + col];
                            // Integer luma with red, green and blue weights 77, 150 and 29, which
                            // sum to 256, so the shift by 8 maps white to 255 and black to 0.
                            // Positions follow the plane's row and pixel strides.
                            lumaBuffer.put(col * pixelStride + rowOffset,
                                    (byte) ((argb & 0xff) * 29 + ((argb >> 8 & 0xff) * 150 + (argb >> 16 & 0xff) * 77) >> 8));
                        }
                    }

                    // both chroma planes neutral, giving a grayscale frame
                    for (int planeIndex = 1; planeIndex < 3; planeIndex++) {
                        Image.Plane chromaPlane = image.getPlanes()[planeIndex];
                        ByteBuffer chromaBuffer = chromaPlane.getBuffer();
                        int chromaRowStride = chromaPlane.getRowStride();
                        int chromaPixelStride = chromaPlane.getPixelStride();

                        // Chroma planes are half size in both directions, 370x110, and -128 as a
                        // byte is 0x80, which is 128.
                        for (int row = 0; row < 110; row++) {
                            int rowOffset = row * chromaRowStride;

                            for (int col = 0; col < 370; col++) {
                                chromaBuffer.put(col * chromaPixelStride + rowOffset, (byte) -128);
                            }
                        }
                    }

                    // 244200 = 740 * 220 * 3 / 2 bytes of YUV 4:2:0; timestamps are in
                    // microseconds, so frame 30 lands at 1,000,000.
                    codec.queueInputBuffer(inputIndex, 0, 244200, frameIndex * 1000000L / 30, 0);
                    drainEncoder(codec, bufferInfo, trackIndex, muxer, muxerStarted, false);
                    // Progress reaches 1.0 on the last frame; after the first of 435 frames it is
                    // 1/435.
                    this.progress.emit(new Float((float) (frameIndex + 1) / frameCount));
                }

                int inputIndex = codec.dequeueInputBuffer(10000L);

                while (inputIndex < 0) {
                    drainEncoder(codec, bufferInfo, trackIndex, muxer, muxerStarted, false);
                    inputIndex = codec.dequeueInputBuffer(10000L);
                }

                // An empty buffer flagged end-of-stream closes the input, timed one frame after
                // the last frame; the final drain then waits for that flag to come back out.
                codec.queueInputBuffer(inputIndex, 0, 0, frameCount * 1000000L / 30, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                drainEncoder(codec, bufferInfo, trackIndex, muxer, muxerStarted, true);
                codec.stop();
                codec.release();
                // Each reference is nulled right after release, so if a later step throws, the
                // catch does not release it again.
                codec = null;
                // The muxer is stopped only if drainEncoder started it, since MediaMuxer.stop
                // throws on a muxer that never started.
                if (muxerStarted.a) {
                    muxer.stop();
                }

                muxer.release();
                muxer = null;
                bitmap.recycle();
                bitmap = null;
                // The duration uses integer division, so 435 frames log as 14s.
                Log.i("ScrollTextComposer", "合成完成: " + output.getAbsolutePath() + ", 帧数=" + frameCount + ", 时长=" + frameCount / 30 + "s, 740x220@30fps");
                return output;
            }
        } catch (Exception e) {
            // Each resource is released in its own try, so one failure does not skip the rest. The
            // result is then null, unless the run was cancelled.
            if (!(e instanceof CancellationException)) {
                Log.e("ScrollTextComposer", "合成失败: " + e.getMessage(), e);
            }

            if (codec != null) {
                try {
                    codec.stop();
                } catch (Exception ignored) {
                }
            }

            if (codec != null) {
                try {
                    codec.release();
                } catch (Exception ignored) {
                }
            }

            if (muxer != null) {
                try {
                    muxer.release();
                } catch (Exception ignored) {
                }
            }

            if (bitmap != null) {
                try {
                    bitmap.recycle();
                } catch (Exception ignored) {
                }
            }

            // A cancelled run deletes its partial file before rethrowing; any other failure
            // returns null.
            if (e instanceof CancellationException) {
                if (output != null) {
                    output.delete();
                }
                throw (CancellationException) e;
            }

            return null;
        }
    }
}
