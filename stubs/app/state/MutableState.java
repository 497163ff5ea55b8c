// Stand-in for the Compose runtime's MutableState under the invented name app.state.MutableState (one chain of names; the obfuscated one is the most derived).
package app.state;

public interface MutableState<T> extends runtime.BooleanState<T> {}
