// Stands in for kotlin.coroutines.ContinuationInterceptor.Key under the invented name app.coroutines.ContinuationInterceptorKey.
package app.coroutines;

public final class ContinuationInterceptorKey {
    public static final kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.ContinuationInterceptor> INSTANCE = kotlin.coroutines.ContinuationInterceptor.Key;

    private ContinuationInterceptorKey() {}
}
