// Stands in for kotlin.coroutines.ContinuationInterceptor (KEY = its context key) under the invented name app.context.ContinuationInterceptor.
package app.context;

public interface ContinuationInterceptor extends kotlin.coroutines.ContinuationInterceptor {
    kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.ContinuationInterceptor> KEY = kotlin.coroutines.ContinuationInterceptor.Key;
}
