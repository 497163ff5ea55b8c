/*
 * Holds three separate two-argument callbacks in one class, selected by the constructor used. Step
 * 0 writes fixed connection defaults into its states. Step 1 handles one frame of an encoding run:
 * it converts a bitmap, writes the encoded bytes to a stream and updates shared counters. Step 2
 * handles a pointer drag: it moves one point in a list state and sends the points at most once per
 * 30 ms. The Object fields carry different types in each step, so each branch casts them back to
 * what its constructor stored.
 */
package app.projection;

import android.graphics.Bitmap;

import app.arttext.ArtTextKt;
import app.arttext.FrameEncoder;
import app.arttext.MathUtils;
import app.arttext.OffsetFactory;
import app.ui.DeviceDialogs;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class StreamPipelineTask implements kb.e_2 {
    public final int step;
    public final Object stateA;
    public final Object stateB;
    public final Object stateC;
    public final Object stateD;
    public final Object stateE;
    public final Object stateF;
    public final Object stateG;
    public final Object sink;
    public final Object callback;

    public StreamPipelineTask(ConstantProvider constantProvider, lb.p_2 overflowed, lb.s_2 longRef, lb.s_2 longRef2, lb.s_2 longRef3, ArrayList arrayList, lb.s_2 longRef4, BufferedOutputStream bufferedOutputStream, lb.r_2 intRef, kb.c_2 function1) {
        this.step = 1;
        this.stateA = overflowed;
        this.stateB = longRef;
        this.stateC = longRef2;
        this.stateD = longRef3;
        this.stateE = arrayList;
        this.stateF = longRef4;
        this.stateG = bufferedOutputStream;
        this.sink = intRef;
        this.callback = function1;
    }

    public StreamPipelineTask(o1.x0_2 mutableState, o1.x0_2 mutableState2, o1.x0_2 mutableState3, o1.x0_2 mutableState4, o1.x0_2 mutableState5, o1.x0_2 mutableState6, o1.x0_2 mutableState7, o1.x0_2 mutableState8, o1.x0_2 mutableState9, o1.x0_2 mutableState10) {
        this.step = 0;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
        this.stateD = mutableState4;
        this.stateE = mutableState5;
        this.stateF = mutableState6;
        this.stateG = mutableState7;
        this.sink = mutableState8;
        this.callback = mutableState10;
    }

    /**
     * stateA receives the point-list state and stateB the session, which is not the parameter
     * order.
     */
    public StreamPipelineTask(s2.c0_2 flowSession, o1.b1_2 disposable, o1.a1_2 animState, o1.a1_2 animState2, o1.x0_2 mutableState, o1.c1_2 longState, ub.w coroutineScope, String str, kb.e_2 function2) {
        this.step = 2;
        this.stateB = flowSession;
        this.stateC = disposable;
        this.stateD = animState;
        this.stateE = animState2;
        this.stateA = mutableState;
        this.stateF = longState;
        this.stateG = coroutineScope;
        this.sink = str;
        this.callback = function2;
    }

    @Override // kb.e_2
    public final Object h(Object obj, Object obj2) {
        xa.m_2 unit;
        boolean accepted;
        switch (this.step) {
            // stateA gets false, stateB true and stateC false. stateD gets the hotspot host,
            // stateE and stateF get 2345 and 2346, stateG gets "wifi" and sink gets "025".
            case 0:
                ((o1.x0_2) this.stateA).setValue(Boolean.FALSE);
                ((o1.x0_2) this.stateB).setValue(Boolean.TRUE);
                ((o1.x0_2) this.stateC).setValue(Boolean.FALSE);
                ((o1.x0_2) this.stateD).setValue(app.device.DeviceNetwork.hotspotHost);
                ((o1.x0_2) this.stateE).setValue(2345);
                ((o1.x0_2) this.stateF).setValue(2346);
                ((o1.x0_2) this.stateG).setValue("wifi");
                ((o1.x0_2) this.sink).setValue("025");
                int intState = ArtTextKt.getIntState((o1.x0_2) this.callback);
                // Values above 15 are lowered to 15 and others are kept: 24 becomes 15, 10 stays
                // 10.
                if (intState > 15) {
                    ((o1.x0_2) this.callback).setValue(15);
                }
                return xa.m_2.a;
            case 1:
                lb.p_2 overflowed = (lb.p_2) this.stateA;
                lb.s_2 longRef = (lb.s_2) this.stateB;
                lb.s_2 longRef2 = (lb.s_2) this.stateC;
                lb.s_2 longRef3 = (lb.s_2) this.stateD;
                ArrayList<Integer> arrayList = (ArrayList) this.stateE;
                lb.s_2 longRef4 = (lb.s_2) this.stateF;
                BufferedOutputStream bufferedOutputStream = (BufferedOutputStream) this.stateG;
                lb.r_2 intRef = (lb.r_2) this.sink;
                kb.c_2 function1 = (kb.c_2) this.callback;
                Float progress = (Float) obj;
                Bitmap bitmap = (Bitmap) obj2;
                byte[] buffer = MediaDecoder.signature;
                if (Boolean.FALSE) {
                    overflowed.a = true;
                    accepted = false;
                } else {
                    // The stages run in order as draw, grayscale and encode, with a nanoTime stamp
                    // after each. The differences accumulate in longRef, longRef2 and longRef3,
                    // giving the total time per stage across frames.
                    long startNanos = System.nanoTime();
                    MediaDecoder.drawFitted(bitmap);
                    long drawnNanos = System.nanoTime();
                    byte[] gray = MediaDecoder.toGrayscale();
                    long grayNanos = System.nanoTime();
                    byte[] encoded = FrameEncoder.encode(gray);
                    long encodedNanos = System.nanoTime();
                    longRef.a += drawnNanos - startNanos;
                    longRef2.a += grayNanos - drawnNanos;
                    longRef3.a += encodedNanos - grayNanos;
                    // A frame over 61440 bytes is not written: overflowed is set and false is
                    // returned, with offset, list and count unchanged. Exactly 61440 bytes is
                    // accepted.
                    if (encoded.length <= 61440) {
                        // The offset is recorded before writing, so arrayList holds each accepted
                        // frame's starting position. For example, frames of 1000 and 2000 bytes
                        // from offset 0 add 0 and 1000 and leave longRef4 at 3000.
                        arrayList.add(Integer.valueOf((int) longRef4.a));
                        try {
                            bufferedOutputStream.write(encoded);
                        } catch (IOException e) {
                            // sneakyThrow rethrows the IOException unchecked because h cannot
                            // declare it. The offset and count are then not advanced.
                            throw sneakyThrow(e);
                        }
                        longRef4.a += encoded.length;
                        intRef.a++;
                        function1.a(progress);
                        accepted = true;
                    } else {
                        overflowed.a = true;
                        accepted = false;
                    }
                }
                return Boolean.valueOf(accepted);
            default:
                s2.r_2 change = (s2.r_2) obj;
                g2.c_2 offset = (g2.c_2) obj2;
                change.a();
                long position = change.c;
                o1.b1_2 disposable = (o1.b1_2) this.stateC;
                // A negative index from disposable.h() means no point is selected, so the event is
                // ignored.
                if (disposable.h() >= 0) {
                    s2.c0_2 flowSession = (s2.c0_2) this.stateB;
                    // The coordinates are divided by the upper and lower 32-bit halves of
                    // flowSession.O, then the stateD and stateE values are subtracted and the
                    // results clamped to 0..1. For example, halves 1000 and 500, position (250,
                    // 400) and values 0.1 and 0.2 give 0.15 and 0.6.
                    float x = g2.c_2.d(position) / (int) (flowSession.O >> 32);
                    float y = g2.c_2.e(position) / ((int) (flowSession.O & 4294967295L));
                    o1.a1_2 animState = (o1.a1_2) this.stateD;
                    float clampedX = MathUtils.clamp(x - animState.h(), 0.0f, 1.0f);
                    o1.a1_2 animState2 = (o1.a1_2) this.stateE;
                    float clampedY = MathUtils.clamp(y - animState2.h(), 0.0f, 1.0f);
                    o1.x0_2 mutableState = (o1.x0_2) this.stateA;
                    ArrayList points = ya.l_2.B((List) mutableState.getValue());
                    long packed = OffsetFactory.create(clampedX, clampedY);
                    int index = disposable.h();
                    // index must lie within the list, or ArrayList.set throws.
                    points.set(index, new g2.c_2(packed));
                    mutableState.setValue(points);
                    o1.c1_2 longState = (o1.c1_2) this.stateF;
                    long now = System.currentTimeMillis();
                    // Points are sent only if at least 30 ms have passed since the time stored in
                    // stateF, which is then updated. For example, with the last send at 1000, a
                    // time of 1025 skips and 1030 sends.
                    if (now - longState.h() >= 30) {
                        longState.i(now);
                        DeviceDialogs.emitPolygonPoints((String) this.sink, (kb.e_2) this.callback, (o1.x0_2) this.stateA, (ub.w) this.stateG);
                    }
                    unit = xa.m_2.a;
                } else {
                    unit = xa.m_2.a;
                }
                return unit;
        }
    }

    // Rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the original throwable is thrown unchanged. The RuntimeException return
        // type only lets callers write throw.
        throw (T) thrown;
    }
}
