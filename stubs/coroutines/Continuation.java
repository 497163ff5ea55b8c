// Stands in for kotlin.coroutines.Continuation under the invented name coroutines.Continuation.
package coroutines;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
