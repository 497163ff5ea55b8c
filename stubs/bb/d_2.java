// Stands in for kotlin.coroutines.Continuation under its obfuscated name; of() shows a real continuation under this type.
package bb;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface d_2 extends Continuation<Object>, bb.Continuation, coroutines.Continuation {
    static d_2 of(Continuation<?> continuation) {
        return continuation == null || continuation instanceof d_2 ? (d_2) continuation : new Of(continuation);
    }

    final class Of implements d_2, kotlin.coroutines.jvm.internal.CoroutineStackFrame {
        @SuppressWarnings("rawtypes")
        public final Continuation delegate;

        Of(Continuation<?> delegate) { this.delegate = delegate; }

        @Override
        public CoroutineContext getContext() { return delegate.getContext(); }

        @SuppressWarnings("unchecked")
        @Override
        public void resumeWith(Object result) { delegate.resumeWith(result); }

        @Override
        public kotlin.coroutines.jvm.internal.CoroutineStackFrame getCallerFrame() {
            return delegate instanceof kotlin.coroutines.jvm.internal.CoroutineStackFrame ? (kotlin.coroutines.jvm.internal.CoroutineStackFrame) delegate : null;
        }

        /**
         * Always null, so this wrapper reports no source location, which CoroutineStackFrame
         * allows; getCallerFrame still links to the delegate's frame.
         */
        @Override
        public StackTraceElement getStackTraceElement() { return null; }

        @Override
        public String toString() { return delegate.toString(); }
    }
}
