/*
 * Turns a stored start value, step and IntRange into a single number. Each invoke computes the
 * same result from the final fields and hands it to the callback.
 */
package app.ui;

import app.arttext.MathUtils;
import base.Unit;
import functions.ClickAction;
import functions.Function1;
import ranges.IntRange;

// Click action that steps the value down (mode 0) or up, clamps it to the range and passes it on
public final class RangeStepAction implements ClickAction {
    public final int mode;
    public final Function1 callback;
    public final int start;
    public final int step;
    public final IntRange scope;

    public RangeStepAction(Function1 callback, int start, int step, IntRange scope, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.start = start;
        this.step = step;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // The new value is computed before MathUtils.coerceIn sees it. For example, start
                // 5 and step 2 give 3 here and 7 in the other branch.
                callback.invoke(MathUtils.coerceIn(start - step, scope));
                return Unit.INSTANCE;
            default:
                callback.invoke(MathUtils.coerceIn(start + step, scope));
                return Unit.INSTANCE;
        }
    }
}
