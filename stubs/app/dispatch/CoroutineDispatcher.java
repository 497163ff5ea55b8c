// Stands in for kotlinx.coroutines.CoroutineDispatcher under the invented name app.dispatch.CoroutineDispatcher: hands every dispatch to the real dispatcher it wraps.
package app.dispatch;

public class CoroutineDispatcher extends bc.d_2 implements app.coroutines.CoroutineContext {
    public CoroutineDispatcher(kotlinx.coroutines.CoroutineDispatcher dispatcher) { super(dispatcher); }

    @Override
    public app.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext other) {
        return app.coroutines.CoroutineContext.of(kotlin.coroutines.CoroutineContext.DefaultImpls.plus(this, other));
    }
}
