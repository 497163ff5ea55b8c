/*
 * Click callback that returns a selection screen to its start: the selection and the image URI
 * become null, the metadata flag becomes false, alpha becomes 0 and the background-scaled flag
 * becomes true.
 */
package app.projection;

import app.arttext.ArtTextKt;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 按钮动作对象：清空当前选择并恢复初始状态。
 */
public final class ResetAction implements Function0 {
    public final int variant;
    public final MutableState selection;
    public final MutableState isMetadataCached;
    public final o1.a1_2 alpha;
    public final MutableState imageUri_delegate;
    public final MutableState backgroundScale_delegate;

    public ResetAction(MutableState selection, MutableState isMetadataCached, o1.a1_2 alpha, MutableState imageUri_delegate, MutableState backgroundScale_delegate, int variant) {
        this.variant = variant;
        this.selection = selection;
        this.isMetadataCached = isMetadataCached;
        this.alpha = alpha;
        this.imageUri_delegate = imageUri_delegate;
        this.backgroundScale_delegate = backgroundScale_delegate;
    }

    @Override
    public final Object invoke() {
        this.selection.setValue(null);
        ArtTextKt.setMetadataCached(this.isMetadataCached, false);
        ArtTextKt.setAlpha(this.alpha, 0.0f);
        this.imageUri_delegate.setValue(null);
        // Unlike the other flags this one is set to true, so the reset state has the background
        // scaled; invoke does not read variant.
        ArtTextKt.setBackgroundScaled(this.backgroundScale_delegate, true);
        return Unit.INSTANCE;
    }
}
