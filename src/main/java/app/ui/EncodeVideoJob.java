/*
 * Renders timed handwriting strokes into a short H.264 MP4 replay in the app cache directory and
 * returns its path, or null when there are no points or encoding fails. invokeSuspend flattens the
 * strokes to find the first and last timestamps and derives a frame count at 20 frames per second.
 * It then loops: each input buffer gets the drawing as it stood at that frame's time, converted to
 * YUV by EncoderUtils, and each encoded output buffer goes to a MediaMuxer track. The muxer can
 * start only once the codec reports its output format, so samples are written only after that.
 * Codec and muxer are stopped and released on success, on exception and on any other throwable.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.Image;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.util.Log;

import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import app.arttext.MathUtils;
import kotlin.jvm.internal.Intrinsics;
import collections.ArrayUtils;
import collections.CollectionUtils;
import collections.CollectionsKt;
import core.Unit;
import coroutines.Continuation;
import functions.Function2;
import result.ResultKt;
import scope.CoroutineScope;
import suspending.ContinuationImpl;

public final class EncodeVideoJob extends ContinuationImpl implements Function2 {
    /**
     * Used only to find the cache directory for the output file.
     */
    public final Context $context;
    /**
     * Stroke paint width in frame pixels; a single-point stroke is drawn as a dot with half this
     * width as its radius.
     */
    public final float $strokeWidth;
    /**
     * Each element is one stroke, an iterable of TimedPoint in drawing order.
     */
    public final ArrayList $strokes;

    public EncodeVideoJob(ArrayList list, Context context, float f, Continuation continuation) {
        super(2, continuation);
        this.$strokes = list;
        this.$context = context;
        this.$strokeWidth = f;
    }

    /**
     * The scope argument is only cast and handed to create, which ignores it; the fresh copy's
     * invokeSuspend runs to completion inside this call, and its result, a path or null, is
     * returned.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        EncodeVideoJob encodeVideoJob = (EncodeVideoJob) create((Continuation) obj2, coroutineScope);
        return encodeVideoJob.invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Copies the captured strokes, context and width into a new job tied to the given
     * continuation, so each run starts from fresh state.
     */
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new EncodeVideoJob(this.$strokes, this.$context, this.$strokeWidth, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resumed value carries a failure, before any work starts.
        ResultKt.throwOnFailure(obj);
        // Joins all strokes into one flat point list so the overall time range can be found.
        ArrayList flatten = new ArrayList();
        ArrayList strokes = this.$strokes;
        int size = strokes.size();
        int i = 0;
        while (i < size) {
            Object stroke = strokes.get(i);
            i++;
            CollectionUtils.addAllTo((Iterable) stroke, flatten);
        }
        ArrayList timestamps = new ArrayList(CollectionsKt.sizeOrDefault(flatten));
        int size2 = flatten.size();
        int i2 = 0;
        while (i2 < size2) {
            Object point = flatten.get(i2);
            i2++;
            timestamps.add(Long.valueOf(((TimedPoint) point).timestamp));
        }
        // With no points at all, encoding is skipped and the method returns null at its end.
        if (!timestamps.isEmpty()) {
            // Linear scan for the smallest timestamp, the start of the drawing; the scan after it
            // finds the largest the same way. The list is known to be non-empty here.
            Iterator it = timestamps.iterator();
            if (!it.hasNext()) {
                throw new NoSuchElementException();
            }
            Comparable comparable = (Comparable) it.next();
            while (it.hasNext()) {
                Comparable comparable2 = (Comparable) it.next();
                if (comparable.compareTo(comparable2) > 0) {
                    comparable = comparable2;
                }
            }
            long longValue = ((Number) comparable).longValue();
            Iterator it2 = timestamps.iterator();
            if (!it2.hasNext()) {
                throw new NoSuchElementException();
            }
            Comparable comparable3 = (Comparable) it2.next();
            while (it2.hasNext()) {
                Comparable comparable4 = (Comparable) it2.next();
                if (comparable3.compareTo(comparable4) < 0) {
                    comparable3 = comparable4;
                }
            }
            // Drawing time is capped at 20 s; the finished drawing is held for another 800 ms.
            long longValue2 = MathUtils.coerceIn(((Number) comparable3).longValue() - longValue, 0L, 20000L);
            long j = 800L + longValue2;
            // Example: points spanning 3000 ms give j = 3800 ms and ceil(3.8 × 20) = 76 frames; a
            // single point gives j = 800 and 16 frames; a 30 s span is capped to 20000, giving
            // 20800 ms and 416 frames.
            int frameCount = Math.max(1, (int) Math.ceil((j / 1000.0d) * 20));
            // j2 is the frame rate and j3 the frame spacing in microseconds: 1000000 / 20 = 50000,
            // so frame 3 is presented at 150000 µs.
            long j2 = 20;
            long j3 = 1000000L / j2;
            // Declared outside the try so each cleanup path can see what was created; muxerStarted
            // records whether the muxer needs stopping.
            MediaCodec mediaCodec = null;
            MediaMuxer mediaMuxer = null;
            boolean muxerStarted = false;
            String absolutePath;
            try {
                // The encoder chosen by EncoderUtils comes first; when it returns null the
                // platform default AVC encoder is used, and if none exists that call throws into
                // the catch below.
                mediaCodec = EncoderUtils.createSoftwareEncoder();
                if (mediaCodec == null) {
                    mediaCodec = MediaCodec.createEncoderByType("video/avc");
                    Intrinsics.checkNotNullExpressionValue(mediaCodec, "createEncoderByType(...)");
                }
                Log.i("HandwriteVideoEncoder", "Using encoder: " + mediaCodec.getName());
                int[] colorFormats = mediaCodec.getCodecInfo().getCapabilitiesForType("video/avc").colorFormats;
                Intrinsics.checkNotNull(colorFormats);
                // 21 = YUV420SemiPlanar, 19 = YUV420Planar, 2135033992 = YUV420Flexible
                int colorFormat;
                // Preference is semi-planar, then planar, then flexible; if none is offered, the
                // first listed format is used, and an empty list falls back to flexible.
                if (ArrayUtils.contains(colorFormats, 21)) {
                    colorFormat = 21;
                } else if (ArrayUtils.contains(colorFormats, 19)) {
                    colorFormat = 19;
                } else if (ArrayUtils.contains(colorFormats, 2135033992)) {
                    colorFormat = 2135033992;
                } else {
                    Integer first = colorFormats.length == 0 ? null : Integer.valueOf(colorFormats[0]);
                    colorFormat = first == null ? 2135033992 : first.intValue();
                }
                // Flexible YUV input is written through the codec's input Image planes.
                boolean useInputImage = colorFormat == 2135033992;
                // The 370×110 frame size must agree with the bitmap, the pixel array and the sizes
                // inside EncoderUtils; changing one means changing all of them.
                MediaFormat createVideoFormat = MediaFormat.createVideoFormat("video/avc", 370, 110);
                createVideoFormat.setInteger("color-format", colorFormat);
                createVideoFormat.setInteger("bitrate", 1000000);
                createVideoFormat.setInteger("frame-rate", 20);
                // A key frame about every second, which at 20 fps is every 20 frames.
                createVideoFormat.setInteger("i-frame-interval", 1);
                // Flag 1 configures the codec as an encoder; no surface or crypto is used, so
                // frames arrive through input buffers.
                mediaCodec.configure(createVideoFormat, null, null, 1);
                mediaCodec.start();
                // A millisecond timestamp in the name keeps renders that start at different
                // moments from overwriting each other.
                File file = new File(this.$context.getCacheDir(), "handwrite_vid_" + System.currentTimeMillis() + ".mp4");
                // Output format 0 is MPEG-4, matching the .mp4 name.
                mediaMuxer = new MediaMuxer(file.getAbsolutePath(), 0);
                MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                // One ARGB bitmap is reused for every frame; drawStrokes clears it each time.
                Bitmap bitmap = Bitmap.createBitmap(370, 110, Bitmap.Config.ARGB_8888);
                Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
                Canvas canvas = new Canvas(bitmap);
                // 370 × 110 = 40700 ints, one per pixel, refilled from the bitmap for each frame.
                int[] pixels = new int[40700];
                // White, anti-aliased stroke paint with round caps and joins, so stroke ends match
                // the dots drawn for single points.
                Paint stroke = new Paint();
                float f = this.$strokeWidth;
                stroke.setColor(-1);
                stroke.setStrokeWidth(f);
                stroke.setStyle(Paint.Style.STROKE);
                stroke.setAntiAlias(true);
                stroke.setStrokeCap(Paint.Cap.ROUND);
                stroke.setStrokeJoin(Paint.Join.ROUND);
                Paint dot = new Paint();
                dot.setColor(-1);
                dot.setStyle(Paint.Style.FILL);
                dot.setAntiAlias(true);
                int frameIndex = 0;
                int trackIndex = -1;
                boolean inputDone = false;
                boolean outputDone = false;
                // Each pass offers at most one input frame and drains at most one output buffer,
                // waiting up to 10000 µs (10 ms) for each, until the output end-of-stream flag
                // arrives.
                while (true) {
                    if (outputDone) {
                        bitmap.recycle();
                        Log.i("HandwriteVideoEncoder", "Encode done: " + file.getAbsolutePath() + ", frames=" + frameCount + ", dur=" + j + "ms");
                        absolutePath = file.getAbsolutePath();
                        break;
                    }
                    if (!inputDone) {
                        int dequeueInputBuffer = mediaCodec.dequeueInputBuffer(10000L);
                        if (dequeueInputBuffer >= 0) {
                            if (frameIndex < frameCount) {
                                long frame = frameIndex;
                                // Frame time is the first timestamp plus 50 ms per frame, capped
                                // at the span: with a 3000 ms span, frame 10 shows points up to
                                // start + 500 ms, and frames 60 to 75 all show the finished
                                // drawing, giving the 800 ms hold.
                                EncoderUtils.drawStrokes(canvas, strokes, longValue + Math.min((1000L * frame) / j2, longValue2), stroke, dot);
                                // Copies the rendered frame into the int array with stride 370,
                                // row by row.
                                bitmap.getPixels(pixels, 0, 370, 0, 0, 370, 110);
                                long presentationTimeUs = frame * j3;
                                // Any format other than flexible, including a first-listed
                                // fallback, goes through the packed buffer written by
                                // writeLumaBuffer.
                                if (useInputImage) {
                                    Image inputImage = mediaCodec.getInputImage(dequeueInputBuffer);
                                    Intrinsics.checkNotNull(inputImage);
                                    EncoderUtils.writeImagePlanes(inputImage, pixels);
                                    // 61050 bytes = 40700 luma + 20350 chroma, the size of one
                                    // 4:2:0 frame at 370×110; both input paths declare this
                                    // length.
                                    mediaCodec.queueInputBuffer(dequeueInputBuffer, 0, 61050, presentationTimeUs, 0);
                                } else {
                                    ByteBuffer inputBuffer = mediaCodec.getInputBuffer(dequeueInputBuffer);
                                    Intrinsics.checkNotNull(inputBuffer);
                                    EncoderUtils.writeLumaBuffer(inputBuffer, pixels);
                                    mediaCodec.queueInputBuffer(dequeueInputBuffer, 0, 61050, presentationTimeUs, 0);
                                }
                                // Advances only when a buffer was obtained, so a timeout retries
                                // the same frame on the next pass.
                                frameIndex++;
                            } else {
                                // 4 = BUFFER_FLAG_END_OF_STREAM
                                mediaCodec.queueInputBuffer(dequeueInputBuffer, 0, 0, frameIndex * j3, 4);
                                // No more input is requested after this; the loop keeps draining
                                // until the codec echoes the flag on output. The end-of-stream
                                // time follows the last frame, e.g. 76 × 50000 = 3800000 µs.
                                inputDone = true;
                            }
                        }
                    }
                    // Runs on every pass, even while input is still being fed, so encoded output
                    // keeps flowing alongside input.
                    int dequeueOutputBuffer = mediaCodec.dequeueOutputBuffer(bufferInfo, 10000L);
                    // -1 = try again later, -2 = output format changed
                    if (dequeueOutputBuffer != -1) {
                        // Statuses other than -1, -2 or a buffer index fall through both branches
                        // below and are ignored.
                        if (dequeueOutputBuffer == -2) {
                            // The track is added and the muxer started only on the first format
                            // change; later ones are ignored.
                            if (!muxerStarted) {
                                trackIndex = mediaMuxer.addTrack(mediaCodec.getOutputFormat());
                                mediaMuxer.start();
                                muxerStarted = true;
                            }
                        } else if (dequeueOutputBuffer >= 0) {
                            ByteBuffer outputBuffer = mediaCodec.getOutputBuffer(dequeueOutputBuffer);
                            // 2 = BUFFER_FLAG_CODEC_CONFIG, not written as a sample
                            if ((bufferInfo.flags & 2) != 0) {
                                // Zero size makes the write below skip it while the buffer is
                                // still released and its flags checked.
                                bufferInfo.size = 0;
                            }
                            // Samples arriving before the muxer has started are released without
                            // being written; position and limit are set so the muxer reads exactly
                            // this sample's bytes.
                            if (bufferInfo.size > 0 && muxerStarted && outputBuffer != null) {
                                ((Buffer) outputBuffer).position(bufferInfo.offset);
                                ((Buffer) outputBuffer).limit(bufferInfo.offset + bufferInfo.size);
                                mediaMuxer.writeSampleData(trackIndex, outputBuffer, bufferInfo);
                            }
                            // Released in every case so the codec can reuse it; false means it is
                            // not rendered to a surface.
                            mediaCodec.releaseOutputBuffer(dequeueOutputBuffer, false);
                            // Output end-of-stream ends the loop on the next pass, where the
                            // bitmap is recycled and the path taken.
                            if ((bufferInfo.flags & 4) != 0) {
                                outputDone = true;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception during setup or encoding is logged, whatever was created is torn
                // down, and null is returned instead of a path; each teardown step swallows its
                // own exception so the rest still run.
                Log.e("HandwriteVideoEncoder", "Encode failed: " + e.getMessage(), e);
                if (mediaCodec != null) {
                    try {
                        mediaCodec.stop();
                    } catch (Exception unused) {
                    }
                }
                if (mediaCodec != null) {
                    try {
                        mediaCodec.release();
                    } catch (Exception unused2) {
                    }
                }
                // Only a started muxer is stopped, since stopping one that never started throws.
                if (muxerStarted && mediaMuxer != null) {
                    try {
                        mediaMuxer.stop();
                    } catch (Exception unused3) {
                    }
                }
                if (mediaMuxer != null) {
                    try {
                        mediaMuxer.release();
                    } catch (Exception unused4) {
                    }
                }
                return null;
            } catch (Throwable th) {
                // Throwables that are not Exceptions get the same teardown and are then rethrown.
                if (mediaCodec != null) {
                    try {
                        mediaCodec.stop();
                    } catch (Exception unused5) {
                    }
                }
                if (mediaCodec != null) {
                    try {
                        mediaCodec.release();
                    } catch (Exception unused6) {
                    }
                }
                if (muxerStarted && mediaMuxer != null) {
                    try {
                        mediaMuxer.stop();
                    } catch (Exception unused7) {
                    }
                }
                if (mediaMuxer != null) {
                    try {
                        mediaMuxer.release();
                    } catch (Exception unused8) {
                    }
                }
                throw th;
            }
            // Success path: reaching here means the try finished, so codec and muxer both exist
            // and are torn down in the same order as on failure.
            try {
                mediaCodec.stop();
            } catch (Exception unused9) {
            }
            try {
                mediaCodec.release();
            } catch (Exception unused10) {
            }
            if (muxerStarted) {
                try {
                    mediaMuxer.stop();
                } catch (Exception unused11) {
                }
            }
            try {
                mediaMuxer.release();
            } catch (Exception unused12) {
            }
            return absolutePath;
        }
        // No points: nothing is encoded and null is returned, as on failure.
        return null;
    }
}
