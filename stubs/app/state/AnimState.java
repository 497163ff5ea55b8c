// Stand-in for the Compose runtime's MutableFloatState under the invented name app.state.AnimState (same as o1.a1_2).
package app.state;

public interface AnimState extends app.runtime.AnimState {}
