/*
 * Re-runs VideoRecordPanel.DurationSelector with the index, enabled flag, content callback and
 * changed flags captured at construction, so the composer can call it again by itself to recompose
 * that selector.
 */
package app.ui;

import app.core.Unit;
import app.functions.Function1;
import app.runtime.ComposeUtils;
import app.runtime.Composer;

public final class ContentRecomposer implements kb.e_2 {
    public final int index;
    public final boolean enabled;
    public final Function1 content;
    public final int changedFlags;

    public ContentRecomposer(int durationSec, boolean selected, Function1 onDurationSelected, int changedFlags) {
        this.index = durationSec;
        this.enabled = selected;
        this.content = onDurationSelected;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 1 is forced on before the flags go through updateChangedFlags; the incoming int
        // argument is unboxed but its value is not used.
        int changedInstance = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
        VideoRecordPanel.DurationSelector(this.index, this.enabled, (kb.c_2) this.content, (o1.p_2) composer, changedInstance);
        return Unit.INSTANCE;
    }
}
