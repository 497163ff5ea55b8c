// Stand-in for the Compose runtime's MutableIntState under the invented name app.runtime.Disposable (one chain of names; the obfuscated one is the most derived).
package app.runtime;

public interface Disposable extends androidx.compose.runtime.MutableIntState {
    default int get() { return getIntValue(); }

    default void set(int value) { setIntValue(value); }
}
