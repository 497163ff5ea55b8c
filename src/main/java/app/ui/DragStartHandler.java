/*
 * Handles the start of a drag on a canvas. It sets the started state to true and turns the pointer
 * offset into a fraction of the canvas size. It then hands that fraction, with the shared points,
 * animation states, ticker, counter, transport and radius, to
 * DeviceDialogs.animateCornerPointsWithOffset.
 */
package app.ui;

import app.core.Unit;
import app.device.DeviceTransport;
import app.functions.Function1;
import app.geometry.Offset;
import app.input.FlowSession;
import app.runtime.AnimState;
import app.runtime.Disposable;
import app.runtime.LongState;
import app.runtime.MutableState;
import app.snapshots.FrameBuffer;

public final class DragStartHandler implements Function1 {
    public final FlowSession canvasSize;
    public final MutableState started;
    public final FrameBuffer points;
    public final AnimState normX;
    public final AnimState normY;
    public final LongState ticker;
    public final Disposable count;
    public final DeviceTransport scope;
    public final float radius;

    public DragStartHandler(FlowSession canvasSize, MutableState started, FrameBuffer points, AnimState normX, AnimState normY, LongState ticker, Disposable count, DeviceTransport scope, float radius) {
        this.canvasSize = canvasSize;
        this.started = started;
        this.points = points;
        this.normX = normX;
        this.normY = normY;
        this.ticker = ticker;
        this.count = count;
        this.scope = scope;
        this.radius = radius;
    }

    @Override
    public final Object invoke(Object obj) {
        Offset offset = (Offset) obj;
        this.started.setValue(true);
        // Width sits in the upper 32 bits of the packed size and height in the lower 32. On a 1080
        // by 1920 canvas, a press at x 540 gives 0.5. The fraction is not clamped, and a zero
        // dimension yields an infinite or NaN value from float division.
        float x = Offset.getX(offset.packedValue) / ((int)((this.canvasSize.size >> 32) & 4294967295L));
        float y = Offset.getY(offset.packedValue) / ((int)(this.canvasSize.size & 4294967295L));
        DeviceDialogs.animateCornerPointsWithOffset(this.points, this.normX, this.normY, this.ticker, this.count, this.scope, this.radius, x, y, true);
        return Unit.INSTANCE;
    }
}
