package app.ui;

/**
 * A click handler that runs the callback it wraps (the width panel's 恢复出厂 link, kind 0).
 */
public final class CallbackAction implements kb.a_2 {
    public final int kind;
    public final kotlin.jvm.functions.Function0<?> callback;

    public CallbackAction(kotlin.jvm.functions.Function0<?> callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object b() {
        this.callback.invoke();
        return xa.m_2.a;
    }
}
