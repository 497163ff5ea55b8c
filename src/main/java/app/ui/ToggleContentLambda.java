/*
 * Holds one enabled flag and one size for a DeviceDialogs.DividerLine call. invoke casts its first
 * argument to Composer and forwards both stored values on each call.
 */
package app.ui;

import base.Unit;
import functions.Function2;
import runtime.ComposeUtils;
import runtime.Composer;

// Recomposition lambda that calls DeviceDialogs.DividerLine again with the captured arguments
public final class ToggleContentLambda implements Function2 {
    public final boolean enabled;
    public final float size;

    public ToggleContentLambda(boolean enabled, float size) {
        // Delegates to the three-argument constructor with 0, so both constructors set the same
        // two fields.
        this(enabled, size, 0);
    }

    public ToggleContentLambda(boolean enabled, float size, int unused) {
        this.enabled = enabled;
        this.size = size;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // The flags are derived from the fixed value 49; the changed argument is not used.
        int updatedChanged = ComposeUtils.updateChangedFlags(49);
        DeviceDialogs.DividerLine(enabled, size, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
