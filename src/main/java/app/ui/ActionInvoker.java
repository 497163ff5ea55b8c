package app.ui;

/**
 * A click handler that runs the action it wraps (a back button's onClose, kind 29; the glow
 * screen's settings click, kind 3). The kind only tells the wrapping sites apart.
 */
public final class ActionInvoker implements kb.a_2 {
    public final int kind;
    public final kotlin.jvm.functions.Function0<?> action;

    public ActionInvoker(kotlin.jvm.functions.Function0<?> action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object b() {
        this.action.invoke();
        return xa.m_2.a;
    }
}
