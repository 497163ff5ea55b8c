package app.ui;

import base.Unit;
import functions.ClickAction;
import functions.Function1;

// Click action that passes the captured text to the callback
public final class TextCallbackAction2 implements ClickAction {
    public final Function1 callback;
    public final String text;

    public TextCallbackAction2(Function1 callback, String text) {
        this.callback = callback;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        // The text is fixed at construction, so every click passes the same value, null included.
        callback.invoke(text);
        return Unit.INSTANCE;
    }
}
