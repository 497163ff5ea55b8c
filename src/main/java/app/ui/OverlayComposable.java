/*
 * Composable lambda that shows the image save dialog with the title, bitmap, checked flag, corner
 * radius and the two callbacks captured when it was built.
 */
package app.ui;

import android.graphics.Bitmap;

import core.Unit;
import functions.ClickAction;
import functions.Function2;
import functions.ValueChangeHandler;
import runtime.ComposeUtils;
import runtime.Composer;

public final class OverlayComposable implements Function2 {
    public final Bitmap $bitmap;
    public final boolean $checked;
    public final float $cornerRadiusPx;
    public final ClickAction $onDismiss;
    public final ValueChangeHandler $onDismissRequest;
    public final String $title;

    public OverlayComposable(String str, Bitmap bitmap, boolean z, float f, ClickAction clickAction, ValueChangeHandler valueChangeHandler, int i) {
        this.$title = str;
        this.$bitmap = bitmap;
        this.$checked = z;
        this.$cornerRadiusPx = f;
        this.$onDismiss = clickAction;
        this.$onDismissRequest = valueChangeHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming changed-flag argument is only checked for null; the dialog receives a fixed
        // value passed through ComposeUtils.updateChangedFlags instead.
        DeviceDialogs.ImageSaveDialog(this.$title, this.$bitmap, this.$checked, this.$cornerRadiusPx, this.$onDismiss, this.$onDismissRequest, composer, ComposeUtils.updateChangedFlags(24577));
        return Unit.INSTANCE;
    }
}
