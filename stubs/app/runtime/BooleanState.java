// Stand-in for the Compose runtime's MutableState under the invented name app.runtime.BooleanState (one chain of names; the obfuscated one is the most derived).
package app.runtime;

public interface BooleanState<T> extends androidx.compose.runtime.MutableState<T> {}
