// Stands in for kotlinx.coroutines.StandaloneCoroutine (the coroutine launch makes) under the invented name app.async.CoroutineJob.
package app.async;

public class CoroutineJob extends AbstractCoroutine {
    public CoroutineJob(kotlin.coroutines.CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }
}
