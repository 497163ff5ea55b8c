// Stands in for kotlinx.coroutines.AbstractCoroutine under the invented name app.launch.AbstractCoroutine.
package app.launch;

public abstract class AbstractCoroutine extends ub.a_2 {
    public AbstractCoroutine(kotlin.coroutines.CoroutineContext parentContext, boolean initParentJob, boolean active) {
        super(parentContext, initParentJob, active);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void start(CoroutineStart start, Object receiver, kotlin.jvm.functions.Function2 block) {
        // Unlike kotlinx, takes this enum, unwrapping its start.
        start(start.start, receiver, block);
    }
}
