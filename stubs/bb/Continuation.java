// Stands in for kotlin.coroutines.Continuation under the invented name bb.Continuation.
package bb;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
