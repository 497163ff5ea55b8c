// Stands in for kotlinx.coroutines' builder functions under their obfuscated holder (q = launch, y = withContext, e = coroutineScope, a = CoroutineScope(), b = SupervisorJob(), g = ensureActive, d = join, h = the context a new coroutine gets).
package ub;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class y_2 {
    private y_2() {}

    /** launch(scope, context, start, block) with the default-argument mask: bit 1 leaves context empty, bit 2 leaves start DEFAULT. */
    @SuppressWarnings("rawtypes")
    public static l1_2 q(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, kotlin.jvm.functions.Function2 block, int mask) {
        CoroutineContext extra = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineContext newContext = kotlinx.coroutines.CoroutineContextKt.newCoroutineContext(scope, extra);
        l1_2 coroutine = new l1_2(newContext, true);
        coroutine.g0(x_2.DEFAULT, coroutine, block);
        return coroutine;
    }

    /** The context of a coroutine started in {@code original} with {@code added} on top. */
    public static bb.i h(CoroutineContext original, CoroutineContext added, boolean isNewCoroutine) {
        return bb.i.of(original.plus(added));
    }

    public static zb.d_2 a(CoroutineContext context) {
        return new zb.d_2(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
    }

    public static m1_2 b() { return new m1_2(); }

    /** job.join() with the caller's continuation. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object d(kotlinx.coroutines.Job job, kotlin.coroutines.Continuation continuation) { return job.join(continuation); }

    /** coroutineScope(block) with the caller's continuation. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object e(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation);
    }

    public static void g(CoroutineContext context) { kotlinx.coroutines.JobKt.ensureActive(context); }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object y(CoroutineContext context, kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, block, continuation);
    }
}
