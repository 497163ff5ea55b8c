// Stand-in for the Compose runtime's MutableFloatState under the invented name runtime.AnimState (same as o1.a1_2).
package runtime;

public interface AnimState extends o1.AnimState {}
