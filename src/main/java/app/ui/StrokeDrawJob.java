/*
 * Pointer-input callback object: invoke receives a pointer scope, an offset and a continuation,
 * builds a fresh instance holding the offset and runs its body at once, so the callback finishes
 * before invoke returns.
 */
package app.ui;

import app.device.DeviceTransport;
import core.Unit;
import coroutines.Continuation;
import functions.Function3;
import geometry.Offset;
import gestures.PointerInputScope;
import result.ResultKt;
import runtime.AnimState;
import runtime.LongState;
import suspending.ContinuationImpl;

/**
 * Runs DeviceDialogs.animateCornerProgress with the y coordinate of the pointer offset it is
 * given.
 */
public final class StrokeDrawJob extends ContinuationImpl implements Function3 {
    public final AnimState $modifier;
    public final LongState $palette;
    public final DeviceTransport $strokeWidth;
    public final float $viewWidth;
    public final float $viewWidtPx;
    /**
     * Packed Offset for the current call, x and y in one long; invoke writes it before
     * invokeSuspend reads it.
     */
    public long J$0;

    public StrokeDrawJob(float f, float f2, AnimState animState, LongState longState, DeviceTransport deviceTransport, Continuation continuation) {
        super(3, continuation);
        this.$viewWidth = f;
        this.$viewWidtPx = f2;
        this.$modifier = animState;
        this.$palette = longState;
        this.$strokeWidth = deviceTransport;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PointerInputScope pointerInputScope = (PointerInputScope) obj;
        long packedValue = ((Offset) obj2).packedValue;
        // A fresh job per call carries this call's offset in J$0; only its y is read.
        StrokeDrawJob strokeDrawJob = new StrokeDrawJob(this.$viewWidth, this.$viewWidtPx, this.$modifier, this.$palette, this.$strokeWidth, (Continuation) obj3);
        strokeDrawJob.J$0 = packedValue;
        Unit unit = Unit.INSTANCE;
        // The body's return value is discarded and Unit is returned; the pointer scope argument is
        // not passed on.
        strokeDrawJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The two widths are passed in constructor order, $viewWidth before $viewWidtPx, with the
        // final flag set to true.
        DeviceDialogs.animateCornerProgress(this.$modifier, this.$palette, this.$strokeWidth, Offset.getY(this.J$0), this.$viewWidth, this.$viewWidtPx, true);
        return Unit.INSTANCE;
    }
}
