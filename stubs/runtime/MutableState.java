// Stand-in for the Compose runtime's MutableState under the invented name runtime.MutableState (one chain of names; the obfuscated one is the most derived).
package runtime;

public interface MutableState<T> extends app.runtime.MutableState<T> {}
