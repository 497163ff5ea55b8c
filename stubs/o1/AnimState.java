// Stand-in for the Compose runtime's MutableFloatState under the invented name o1.AnimState (one chain of names; the obfuscated one is the most derived).
package o1;

public interface AnimState extends runtime.AnimState {}
