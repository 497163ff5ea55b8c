package app.ui;

import android.content.Context;

/**
 * Content of the steering screen's bottom panel (GlowContent mode 1), shown while the panel flag is
 * set: the first commit's carpet parameter editor (ParamsPanelKt.ParamsEditor) over the params
 * state. A change replaces the state's value; 保存 and 恢复出厂 are ParamsResetAction 1 and 2 on the
 * same state and context (prefs carpet_params).
 */
public final class AnimatedPreviewContent implements functions.Function3 {
    public final runtime.MutableState visible;
    public final Context context;
    public final runtime.MutableState params;

    public AnimatedPreviewContent(runtime.MutableState visible, Context context, runtime.MutableState params) {
        this.visible = visible;
        this.context = context;
        this.params = params;
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object changed) {
        o1.p_2 composer = (o1.p_2) composerObject;
        o1.MutableState state = (o1.MutableState) params;
        kb.c_2 onParamsChange = value -> {
            state.setValue(value);
            return xa.m_2.a;
        };
        kb.a_2 onSave = ((kb.ClickAction) new ParamsResetAction(context, state, 1))::invoke;
        kb.a_2 onFactoryReset = ((kb.ClickAction) new ParamsResetAction(context, state, 2))::invoke;
        ParamsPanelKt.ParamsEditor((CarpetParams) state.getValue(), onParamsChange, onSave, onFactoryReset, a2.m_2.a, composer, 0);
        return base.Unit.INSTANCE;
    }
}
