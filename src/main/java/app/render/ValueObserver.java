/*
 * Passes each value received through a() to the wrapped ActionLambda, discarding its result.
 */
package app.render;

import androidx.lifecycle.z_2;

public final class ValueObserver implements z_2 {
    public final ActionLambda wrapped;

    public ValueObserver(ActionLambda wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final void a(Object value) {
        this.wrapped.a(value);
    }
}
