// Stands in for kotlinx.coroutines.AbstractCoroutine under its obfuscated name (g0 = start).
package ub;

import kotlin.coroutines.CoroutineContext;

public abstract class a_2 extends kotlinx.coroutines.AbstractCoroutine<Object> implements e1_2, w, bb.d_2 {
    public a_2(CoroutineContext parentContext, boolean initParentJob, boolean active) {
        super(parentContext, initParentJob, active);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void g0(x_2 start, Object receiver, kotlin.jvm.functions.Function2 block) {
        start(start.start, receiver, block);
    }
}
