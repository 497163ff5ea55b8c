/*
 * Helpers for the handwriting video encoder: choosing an AVC encoder, drawing strokes up to a
 * given time onto a 370×110 canvas, and copying the drawn ARGB pixels into codec input as a YUV
 * 4:2:0 frame. Both writers take the red channel as luma and fill chroma with 128, which yields a
 * grayscale frame matching the white-on-black drawings, and their layout must match the frame size
 * the encoder was configured with.
 */
package app.ui;

import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.media.Image;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.util.Log;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;


public final class EncoderUtils {
    // Returns the first AVC encoder if it is a software one, otherwise null.
    public static final MediaCodec createSoftwareEncoder() {
        try {
            // MediaCodecList(0) is the regular codec list, scanned in list order.
            Iterator it = ArrayIteratorKt.iterator(new MediaCodecList(0).getCodecInfos());
            while (it.hasNext()) {
                MediaCodecInfo mediaCodecInfo = (MediaCodecInfo) it.next();
                if (mediaCodecInfo.isEncoder()) {
                    String[] supportedTypes = mediaCodecInfo.getSupportedTypes();
                    Intrinsics.checkNotNullExpressionValue(supportedTypes, "getSupportedTypes(...)");
                    for (String str : supportedTypes) {
                        if (StringsKt.equals(str, "video/avc", true)) {
                            String name = mediaCodecInfo.getName();
                            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                            String lowerCase = name.toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                            // An AVC encoder whose lowercase name contains none of google,
                            // c2.android or sw and that is not flagged software-only is passed
                            // over: the break leaves the type loop and the scan moves to the next
                            // codec. The first one that passes is created by name.
                            if (!StringsKt.contains(lowerCase, "google", false) && !StringsKt.contains(lowerCase, "c2.android", false) && !StringsKt.contains(lowerCase, "sw", false) && !mediaCodecInfo.isSoftwareOnly()) {
                                break;
                            }
                            return MediaCodec.createByCodecName(mediaCodecInfo.getName());
                        }
                    }
                }
            }
            return null;
        } catch (Exception e) {
            // Any failure, including creating the codec, is logged and turned into null, so the
            // caller falls back to the default encoder.
            Log.w("HandwriteVideoEncoder", "createSoftwareAvcEncoder failed: " + e.getMessage());
            return null;
        }
    }

    // Writes the red channel as luma followed by neutral chroma (128) for a 370x110 frame.
    public static final int writeLumaBuffer(ByteBuffer byteBuffer, int[] iArr) {
        ((Buffer) byteBuffer).clear();
        // After the clear, 370 × 110 = 40700 luma bytes are written, each taken from bits 16 to 23
        // of a pixel, its red channel: white (-1) gives 255, opaque black gives 0.
        int i = 40700;
        byte[] bArr = new byte[i];
        for (int i2 = 0; i2 < i; i2++) {
            bArr[i2] = (byte) ((iArr[i2] >> 16) & 255);
        }
        byteBuffer.put(bArr);
        // Chroma is half the luma size, 20350 bytes, all 128; since every chroma byte is the same,
        // this fill suits both the interleaved semi-planar and the planar layout.
        byte[] bArr2 = new byte[i / 2];
        Arrays.fill(bArr2, (byte) -128);
        byteBuffer.put(bArr2);
        // Returns 40700 + 20350 = 61050, the full frame length.
        return i + (i / 2);
    }

    /**
     * Fills a flexible-format input Image: luma goes to plane 0 honouring its row and pixel
     * strides, and planes 1 and 2 are filled with 128 from position 0 up to their limit.
     */
    public static final void writeImagePlanes(Image image, int[] iArr) {
        Image.Plane plane = image.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer();
        int rowStride = plane.getRowStride();
        int pixelStride = plane.getPixelStride();
        int i = 370;
        for (int i2 = 0; i2 < 110; i2++) {
            int i3 = i2 * rowStride;
            int i4 = i2 * i;
            for (int i5 = 0; i5 < i; i5++) {
                // Absolute puts at row × rowStride + column × pixelStride skip any padding at row
                // ends and leave the buffer position untouched; pixel (2, 1) goes to rowStride + 2
                // × pixelStride.
                buffer.put((i5 * pixelStride) + i3, (byte) ((iArr[i4 + i5] >> 16) & 255));
            }
        }
        // When the two chroma planes share interleaved memory, writing 128 through both still
        // leaves every chroma byte at 128.
        for (int i6 = 1; i6 < 3; i6++) {
            ByteBuffer buffer2 = image.getPlanes()[i6].getBuffer();
            ((Buffer) buffer2).position(0);
            while (buffer2.hasRemaining()) {
                buffer2.put((byte) -128);
            }
        }
    }

    // Draws every stroke up to time j on a black 370x110 canvas.
    public static final void drawStrokes(Canvas canvas, ArrayList list, long j, Paint paint, Paint paint2) {
        // Opaque black wipes the previous frame, since the same bitmap is reused for every frame.
        canvas.drawColor(-16777216);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Iterable<TimedPoint> iterable = (List) it.next();
            ArrayList arrayList = new ArrayList();
            for (Object obj : iterable) {
                // Keeps only points at or before the cutoff j, in stroke order, so a stroke grows
                // as j advances.
                if (((TimedPoint) obj).timestamp <= j) {
                    arrayList.add(obj);
                }
            }
            if (!arrayList.isEmpty()) {
                // A lone visible point is drawn as a filled dot of radius strokeWidth / 2, the
                // same size as a round-capped stroke end.
                if (arrayList.size() == 1) {
                    // x and y are multiplied by the frame size, so (0.5, 0.5) lands at (185, 55).
                    canvas.drawCircle(((TimedPoint) arrayList.get(0)).x * 370, ((TimedPoint) arrayList.get(0)).y * 110, paint.getStrokeWidth() / 2.0f, paint2);
                } else {
                    // Two or more points form one polyline in order, stroked with the round-capped
                    // paint.
                    Path path = new Path();
                    path.moveTo(((TimedPoint) arrayList.get(0)).x * 370, ((TimedPoint) arrayList.get(0)).y * 110);
                    int size = arrayList.size();
                    for (int i = 1; i < size; i++) {
                        path.lineTo(((TimedPoint) arrayList.get(i)).x * 370, ((TimedPoint) arrayList.get(i)).y * 110);
                    }
                    canvas.drawPath(path, paint);
                }
            }
        }
    }
}
