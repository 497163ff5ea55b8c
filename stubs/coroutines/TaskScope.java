// Stand-in for kotlinx.coroutines' CoroutineScope (rememberCoroutineScope's result) under the invented name coroutines.TaskScope; ub.w is the same type.
package coroutines;

public interface TaskScope extends ub.w {}
