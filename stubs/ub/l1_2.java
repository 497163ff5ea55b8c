// Stands in for kotlinx.coroutines.StandaloneCoroutine (the coroutine launch makes) under its obfuscated name.
package ub;

import kotlin.coroutines.CoroutineContext;

public class l1_2 extends a_2 {
    public l1_2(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }
}
