/*
 * Helpers for putting text on a video. They copy an input Uri into the app cache, build an H.264
 * encoder format, move encoded output into a MediaMuxer, turn a decoded three-plane Image into a
 * Bitmap, and make the Paint used to draw text. compose hands the actual work to an OverlayTask,
 * passing it this object, the Uri, the TextOverlay and a StateSetterAction. The copy helper reads
 * its Context from the instance given as its first argument.
 */
package app.device;

import kotlin.io.CloseableKt;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.Image;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.net.Uri;
import android.util.Log;

import app.projection.StateSetterAction;
import app.video.overlay.OverlayTask;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;


public final class VideoTextComposer {

    public final Context context;

    public VideoTextComposer(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Returns the absolute path of the copy, or null when the resolver gives no stream or anything
     * throws. For example, a Uri whose text contains .GIF gets a .gif cache file, and any other
     * Uri gets .mp4.
     */
    public static final String copyUriToCache(VideoTextComposer videoTextComposer, Uri uri) {
        String absolutePath;
        try {
            InputStream inputStreamOpenInputStream = videoTextComposer.context.getContentResolver().openInputStream(uri);
            if (inputStreamOpenInputStream == null) {
                return null;
            }
            String string = uri.toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            String extension = StringsKt.contains(string, ".gif", true) ? ".gif" : ".mp4";
            Context context = videoTextComposer.context;
            // Names the copy input_ followed by the current millisecond count and the extension.
            File file = new File(context.getCacheDir(), "input_" + System.currentTimeMillis() + extension);
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                try {
                    ByteStreamsKt.copyTo(inputStreamOpenInputStream, fileOutputStream, 8192);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } catch (Throwable th2) {
                        CloseableKt.closeFinally(fileOutputStream, th);
                        throw th2;
                    }
                }
                // Closed explicitly on the success path, because the catch above closes it only on
                // failure.
                fileOutputStream.close();
            } finally {
                inputStreamOpenInputStream.close();
            }
            absolutePath = file.getAbsolutePath();
        } catch (Exception e) {
            Log.e("VideoTextComposer", "Failed to copy URI to cache: " + e.getMessage());
            absolutePath = null;
        }
        return absolutePath;
    }

    /**
     * Parameters are width, height, bitrate and frame rate for a video/avc format. color-format is
     * fixed, and a key frame is requested every 1 second.
     */
    public static final MediaFormat createAvcFormat(int i, int i2, int i3, int i4) {
        MediaFormat mediaFormatCreateVideoFormat = MediaFormat.createVideoFormat("video/avc", i, i2);
        mediaFormatCreateVideoFormat.setInteger("color-format", 2130708361);
        mediaFormatCreateVideoFormat.setInteger("bitrate", i3);
        mediaFormatCreateVideoFormat.setInteger("frame-rate", i4);
        mediaFormatCreateVideoFormat.setInteger("i-frame-interval", 1);
        return mediaFormatCreateVideoFormat;
    }

    /**
     * Pulls ready output buffers from the encoder into the muxer and returns an xa.f_2 built from
     * the track index and the started flag, which a caller can feed back in as i and z. Each
     * dequeue waits up to 10000 microseconds.
     */
    public static xa.f_2 drainEncoder(MediaCodec mediaCodec, MediaMuxer mediaMuxer, int i, boolean z) {
        MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
        int iAddTrack = i;
        boolean z2 = z;
        while (true) {
            int iDequeueOutputBuffer = mediaCodec.dequeueOutputBuffer(bufferInfo, 10000L);
            // -2 is MediaCodec.INFO_OUTPUT_FORMAT_CHANGED. The track is added and the muxer
            // started only the first time, since MediaMuxer rejects addTrack after start.
            if (iDequeueOutputBuffer == -2) {
                if (!z2) {
                    iAddTrack = mediaMuxer.addTrack(mediaCodec.getOutputFormat());
                    mediaMuxer.start();
                    z2 = true;
                }
            } else {
                // Any other negative code, such as no output ready yet, ends this drain and
                // returns the current state.
                if (iDequeueOutputBuffer < 0) {
                    return new xa.f_2(iAddTrack, z2);
                }
                ByteBuffer outputBuffer = mediaCodec.getOutputBuffer(iDequeueOutputBuffer);
                if (outputBuffer == null) {
                    return new xa.f_2(iAddTrack, z2);
                }
                boolean z3 = false;
                // Flag 2 is BUFFER_FLAG_CODEC_CONFIG: such buffers are released without being
                // written, because the muxer takes that data from the output format instead.
                if ((bufferInfo.flags & 2) != 0) {
                    mediaCodec.releaseOutputBuffer(iDequeueOutputBuffer, false);
                } else {
                    // Samples are written only once the muxer has started. Empty buffers, or
                    // buffers that arrive before the format, are dropped but still released.
                    if (bufferInfo.size > 0 && z2) {
                        outputBuffer.position(bufferInfo.offset);
                        outputBuffer.limit(bufferInfo.offset + bufferInfo.size);
                        mediaMuxer.writeSampleData(iAddTrack, outputBuffer, bufferInfo);
                    }
                    // Flag 4 is BUFFER_FLAG_END_OF_STREAM; once that buffer is released the method
                    // returns.
                    if ((bufferInfo.flags & 4) != 0) {
                        z3 = true;
                    }
                    mediaCodec.releaseOutputBuffer(iDequeueOutputBuffer, false);
                    if (z3) {
                        return new xa.f_2(iAddTrack, z2);
                    }
                }
            }
        }
    }

    /**
     * Copies all of plane 0, then plane 2, then plane 1 into one array and wraps it as a YuvImage
     * of format 17, i wide and i2 high. It then compresses this to JPEG at quality 95 and decodes
     * it back into a Bitmap; a null decode makes the not-null check throw.
     */
    public static Bitmap imageToBitmap(Image image, int i, int i2) {
        Image.Plane[] planes = image.getPlanes();
        ByteBuffer buffer = planes[0].getBuffer();
        ByteBuffer buffer2 = planes[1].getBuffer();
        ByteBuffer buffer3 = planes[2].getBuffer();
        int iRemaining = buffer.remaining();
        int iRemaining2 = buffer2.remaining();
        int iRemaining3 = buffer3.remaining();
        byte[] bArr = new byte[iRemaining + iRemaining2 + iRemaining3];
        buffer.get(bArr, 0, iRemaining);
        buffer3.get(bArr, iRemaining, iRemaining3);
        buffer2.get(bArr, iRemaining + iRemaining3, iRemaining2);
        YuvImage yuvImage = new YuvImage(bArr, 17, i, i2, null);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        yuvImage.compressToJpeg(new Rect(0, 0, i, i2), 95, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        Bitmap bitmapDecodeByteArray = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
        Intrinsics.checkNotNullExpressionValue(bitmapDecodeByteArray, "decodeByteArray(...)");
        return bitmapDecodeByteArray;
    }

    /**
     * Returns whatever ub.y_2.y returns when given ub.e0_2.b, a new OverlayTask and the caller's
     * continuation. The task is built over this object, the Uri, the overlay and the state setter.
     */
    public final Object compose(Uri uri, TextOverlay textOverlay, StateSetterAction stateSetterAction, bb.d_2 continuation) {
        return ub.y_2.y(ub.e0_2.b, new OverlayTask(this, uri, textOverlay, stateSetterAction, null, 6), continuation);
    }

    public final Paint createTextPaint(int i, float f) {
        // Size scales with i over 220, with f and with screen density, then is halved. For
        // example, i 1080, f 24 and density 2 give 1080/220*24*2/2 ≈ 117.8, while i 100, f 10 and
        // density 1 give about 2.3 and are raised to the 12 floor.
        float fD = i / 220.0f * f * this.context.getResources().getDisplayMetrics().density / 2.0f;
        if (fD < 12.0f) {
            fD = 12.0f;
        }
        Paint paint = new Paint();
        // White anti-aliased fill with a black shadow of radius 3, offset by 1,1.
        paint.setColor(-1);
        paint.setTextSize(fD);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setShadowLayer(3.0f, 1.0f, 1.0f, -16777216);
        return paint;
    }
}
