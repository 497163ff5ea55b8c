// Stand-in for the Compose runtime's MutableState under the invented name runtime.BooleanState (one chain of names; the obfuscated one is the most derived).
package runtime;

public interface BooleanState<T> extends app.runtime.BooleanState<T> {}
