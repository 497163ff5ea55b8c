/*
 * Resume object for ArtTextKt.switchFunction. p() stores the resumed value, sets only the sign bit
 * of labelBits, and calls switchFunction with null for its other three arguments and itself last.
 */
package app.projection;

import app.arttext.ArtTextKt;

/**
 * switchFunction 挂起函数的续体
 */
public final class SuspendContinuation extends db.c_2 {

    public Object scope;
    public Object sink;
    public o1.x0_2 stateOut;
    public Object inputValue;
    public int labelBits;

    public SuspendContinuation(bb.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object p(Object inputValue) {
        this.inputValue = inputValue;
        this.labelBits |= Integer.MIN_VALUE;
        return ArtTextKt.switchFunction(
                null,
                null,
                null,
                this
        );
    }
}
