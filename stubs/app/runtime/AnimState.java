// Stand-in for the Compose runtime's MutableFloatState under the invented name app.runtime.AnimState (one chain of names; the obfuscated one is the most derived).
package app.runtime;

public interface AnimState extends app.state.AnimState {}
