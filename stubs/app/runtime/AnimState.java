// Stand-in for the Compose runtime's MutableFloatState under the invented name app.runtime.AnimState (same as o1.a1_2).
package app.runtime;

public interface AnimState extends runtime.AnimState {}
