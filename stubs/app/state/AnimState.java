// Stand-in for the Compose runtime's MutableFloatState under the invented name app.state.AnimState (one chain of names; the obfuscated one is the most derived).
package app.state;

public interface AnimState extends androidx.compose.runtime.MutableFloatState {
    default float get() { return getFloatValue(); }

    default void set(float value) { setFloatValue(value); }
}
