// Stands in for kotlin.coroutines.ContinuationInterceptor (a = its context key).
package bb;

public interface e_2 extends kotlin.coroutines.ContinuationInterceptor {
    kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.ContinuationInterceptor> a = kotlin.coroutines.ContinuationInterceptor.Key;
}
