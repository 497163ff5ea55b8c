/*
 * Stores one set of arguments for a DeviceDialogs.showSelectableChip call, assigned once in the
 * constructor. invoke casts its first argument to Composer and forwards all five stored values, so
 * every call draws the same chip.
 */
package app.ui;

import base.Unit;
import functions.ClickAction;
import functions.Function2;
import runtime.ComposeUtils;
import runtime.Composer;

// Recomposition lambda that calls DeviceDialogs.showSelectableChip again with the captured arguments
public final class LabeledSlotLambda implements Function2 {
    public final String label;
    public final float minWidth;
    public final float maxWidth;
    public final long duration;
    public final ClickAction onAction;

    public LabeledSlotLambda(String label, float minWidth, float maxWidth, long duration, ClickAction onAction, int unused) {
        this.label = label;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.duration = duration;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // The flags come from the fixed value 27703 passed through
        // ComposeUtils.updateChangedFlags; the incoming changed argument is not read.
        int updatedChanged = ComposeUtils.updateChangedFlags(27703);
        DeviceDialogs.showSelectableChip(label, minWidth, maxWidth, duration, onAction, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
