// Stands in for kotlinx.coroutines.CoroutineDispatcher under the invented name app.scheduling.CoroutineDispatcher: hands every dispatch to the real dispatcher it wraps.
package app.scheduling;

public class CoroutineDispatcher extends bc.d_2 implements app.context.CoroutineContext {
    public CoroutineDispatcher(kotlinx.coroutines.CoroutineDispatcher dispatcher) { super(dispatcher); }

    @Override
    public app.context.CoroutineContext plus(kotlin.coroutines.CoroutineContext other) {
        return app.context.CoroutineContext.of(kotlin.coroutines.CoroutineContext.DefaultImpls.plus(this, other));
    }
}
