/*
 * Handles a tap on a canvas. It converts the pointer offset into fractions of the canvas size
 * clamped to 0 to 1, stores them in the two animation states, raises the tap count and appends a
 * TimedPoint stamped with the current time. It then launches a ScanSuspendBlock with the transport
 * and the two fractions. The two switch branches differ only in the last ScanSuspendBlock
 * argument: 1 for variant 0 and 2 for any other variant.
 */
package app.ui;

import app.arttext.MathUtils;
import app.core.Unit;
import app.coroutines.ContinuationInterceptorKey;
import app.coroutines.CoroutineContext;
import app.coroutines.EmptyContext;
import app.device.DeviceTransport;
import app.dispatch.CoroutineDispatcher;
import app.functions.Function1;
import app.geometry.Offset;
import app.input.FlowSession;
import app.launch.AbstractCoroutine;
import app.launch.CoroutineJob;
import app.launch.CoroutineLauncher;
import app.launch.CoroutineStart;
import app.launch.Dispatchers;
import app.launch.LazyCoroutine;
import app.runtime.AnimState;
import app.runtime.Disposable;
import app.snapshots.FrameBuffer;

public final class TouchPointHandler implements Function1 {
    /**
     * A value of 0 picks the first branch in invoke; every other value takes the default branch.
     */
    public final int variant;
    public final FlowSession canvasSize;
    public final FrameBuffer points;
    public final AnimState normX;
    public final AnimState normY;
    public final Disposable tapCount;
    public final DeviceTransport scope;

    public TouchPointHandler(FlowSession canvasSize, FrameBuffer points, AnimState normX, AnimState normY, Disposable tapCount, DeviceTransport scope, int variant) {
        this.variant = variant;
        this.canvasSize = canvasSize;
        this.points = points;
        this.normX = normX;
        this.normY = normY;
        this.tapCount = tapCount;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        Offset offset = (Offset) obj;
        switch (variant) {
            case 0: {
                long packed = offset.packedValue;
                long size = this.canvasSize.size;
                // Width comes from the upper 32 bits of the packed size and height from the lower
                // 32. On a 1080 by 1920 canvas, a tap at (1200, 960) gives x 1.11, which is
                // clamped to 1.0, and y 0.5.
                float x = MathUtils.clamp(Offset.getX(packed) / ((int)(size >> 32)), 0.0f, 1.0f);
                float y = MathUtils.clamp(Offset.getY(packed) / ((int)(size & 4294967295L)), 0.0f, 1.0f);
                this.normX.set(x);
                this.normY.set(y);
                this.tapCount.set(this.tapCount.get() + 1);
                // The point is timestamped in wall-clock milliseconds, the same clock
                // TouchGridRenderer measures ring age against.
                this.points.add(new TimedPoint(x, y, System.currentTimeMillis()));
                // Launched without a parent job, so it outlives the caller's scope
                CoroutineContext context = Dispatchers.IO;
                ScanSuspendBlock block = new ScanSuspendBlock(this.scope, x, y, null, 1);
                EmptyContext empty = EmptyContext.INSTANCE;
                // With these constant masks, 2 & 1 is 0, so the context stays Dispatchers.IO, and
                // 2 & 2 is 2, so start is CoroutineStart.DEFAULT.
                if ((2 & 1) != 0) {
                    context = empty;
                }
                CoroutineStart start;
                if ((2 & 2) != 0) {
                    start = CoroutineStart.DEFAULT;
                } else {
                    start = CoroutineStart.UNDISPATCHED;
                }
                // The empty context is merged with IO; Dispatchers.Default is added only when the
                // merged context is not Default itself and carries no continuation interceptor.
                CoroutineContext combined = CoroutineLauncher.combineContexts(empty, context, true);
                CoroutineDispatcher fallback = Dispatchers.Default;
                if (combined != fallback && combined.get(ContinuationInterceptorKey.INSTANCE) == null) {
                    combined = combined.plus(fallback);
                }
                AbstractCoroutine coroutine;
                if (start == CoroutineStart.LAZY) {
                    coroutine = new LazyCoroutine(combined, block);
                } else {
                    // With DEFAULT start, the coroutine is a CoroutineJob over the merged context,
                    // and start runs the block with the coroutine as its own receiver.
                    coroutine = new CoroutineJob(combined, true);
                }
                coroutine.start(start, coroutine, block);
                break;
            }
            default: {
                long packed = offset.packedValue;
                long size = this.canvasSize.size;
                float x = MathUtils.clamp(Offset.getX(packed) / ((int)(size >> 32)), 0.0f, 1.0f);
                float y = MathUtils.clamp(Offset.getY(packed) / ((int)(size & 4294967295L)), 0.0f, 1.0f);
                this.normX.set(x);
                this.normY.set(y);
                this.tapCount.set(this.tapCount.get() + 1);
                this.points.add(new TimedPoint(x, y, System.currentTimeMillis()));
                CoroutineContext context = Dispatchers.IO;
                ScanSuspendBlock block = new ScanSuspendBlock(this.scope, x, y, null, 2);
                EmptyContext empty = EmptyContext.INSTANCE;
                if ((2 & 1) != 0) {
                    context = empty;
                }
                CoroutineStart start;
                if ((2 & 2) != 0) {
                    start = CoroutineStart.DEFAULT;
                } else {
                    start = CoroutineStart.UNDISPATCHED;
                }
                CoroutineContext combined = CoroutineLauncher.combineContexts(empty, context, true);
                CoroutineDispatcher fallback = Dispatchers.Default;
                if (combined != fallback && combined.get(ContinuationInterceptorKey.INSTANCE) == null) {
                    combined = combined.plus(fallback);
                }
                AbstractCoroutine coroutine;
                if (start == CoroutineStart.LAZY) {
                    coroutine = new LazyCoroutine(combined, block);
                } else {
                    coroutine = new CoroutineJob(combined, true);
                }
                coroutine.start(start, coroutine, block);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
