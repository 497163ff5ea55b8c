// Stands in for kotlinx.coroutines.internal.ContextScope (a scope made from a context; a = that context), also under the invented name coroutines.TaskScope.
package zb;

import kotlin.coroutines.CoroutineContext;

public final class d_2 implements ub.w, coroutines.TaskScope {
    public final bb.i a;

    public d_2(CoroutineContext context) { this.a = bb.i.of(context); }

    @Override
    public CoroutineContext getCoroutineContext() { return a; }

    @Override
    public String toString() { return "CoroutineScope(coroutineContext=" + a + ")"; }
}
