// Stands in for kotlinx.coroutines' IO dispatcher class under its obfuscated name: hands every dispatch to the real dispatcher it wraps.
package bc;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public class d_2 extends CoroutineDispatcher implements bb.i {
    public final CoroutineDispatcher dispatcher;

    public d_2(CoroutineDispatcher dispatcher) { this.dispatcher = dispatcher; }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) { return dispatcher.isDispatchNeeded(context); }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) { dispatcher.dispatch(context, block); }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable block) { dispatcher.dispatchYield(context, block); }

    @Override
    public String toString() { return dispatcher.toString(); }
}
