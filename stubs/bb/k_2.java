// Stands in for a kotlin.coroutines.Continuation handed to a callback that resumes it once (k = resumeWith).
package bb;

import kotlin.coroutines.Continuation;

public interface k_2 extends d_2 {
    default void k(Object result) { resumeWith(result); }

    static k_2 of(Continuation<?> continuation) {
        if (continuation instanceof k_2) return (k_2) continuation;
        d_2 target = d_2.of(continuation);
        return new k_2() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() { return target.getContext(); }

            @Override
            public void resumeWith(Object result) { target.resumeWith(result); }
        };
    }
}
