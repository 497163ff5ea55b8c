package app.ui;

/**
 * The mode chips' click handlers: kind 2 (生图) passes false and kind 3 (生视频) passes true to
 * onModeChange, the videoMode flag ModeSelector shows.
 */
public final class CallbackLambda implements kb.a_2 {
    public final int kind;
    public final kb.c_2 onModeChange;

    public CallbackLambda(kb.c_2 onModeChange, int kind) {
        this.kind = kind;
        this.onModeChange = onModeChange;
    }

    @Override
    public final Object b() {
        this.onModeChange.a(Boolean.valueOf(this.kind == 3));
        return xa.m_2.a;
    }
}
