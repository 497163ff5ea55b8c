package app.ui;

import android.content.Context;

/**
 * Content of the steering screen's bottom preview (GlowContent mode 1), shown while the preview
 * flag is set. The first commit holds nothing of the preview's own layout and no caller constructs
 * that screen, so it shows an empty box of the preview's place.
 */
public final class AnimatedPreviewContent implements functions.Function3 {
    public final runtime.MutableState visible;
    public final Context context;
    public final runtime.MutableState expanded;

    public AnimatedPreviewContent(runtime.MutableState visible, Context context, runtime.MutableState expanded) {
        this.visible = visible;
        this.context = context;
        this.expanded = expanded;
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object changed) {
        runtime.Composer composer = (runtime.Composer) composerObject;
        y0.p_2.a(a2.m_2.a, composer, 0);
        return base.Unit.INSTANCE;
    }
}
