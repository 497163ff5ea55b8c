// Stands in for kotlinx.coroutines.CoroutineScope under the invented name ub.CoroutineScope.
package ub;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
