// Stand-in for the Compose runtime's MutableState<Boolean> under the invented name app.runtime.BooleanState (same as o1.x0_2).
package app.runtime;

public interface BooleanState extends runtime.BooleanState {}
