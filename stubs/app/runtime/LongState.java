// Stand-in for the Compose runtime's MutableLongState under the invented name app.runtime.LongState (one chain of names; the obfuscated one is the most derived).
package app.runtime;

public interface LongState extends androidx.compose.runtime.MutableLongState {
    default long get() { return getLongValue(); }

    default void set(long value) { setLongValue(value); }
}
