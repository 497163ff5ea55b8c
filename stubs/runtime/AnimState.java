// Stand-in for the Compose runtime's MutableFloatState under the invented name runtime.AnimState (one chain of names; the obfuscated one is the most derived).
package runtime;

public interface AnimState extends app.runtime.AnimState {}
