// Stand-in for the Compose runtime's MutableState under the invented name app.runtime.MutableState (one chain of names; the obfuscated one is the most derived).
package app.runtime;

public interface MutableState<T> extends app.state.MutableState<T> {}
