// Stand-in for the Compose runtime's MutableFloatState under its obfuscated name.
package o1;

public interface a1_2 extends androidx.compose.runtime.MutableFloatState {
    /** getFloatValue */
    default float h() { return getFloatValue(); }

    /** setFloatValue */
    default void i(float value) { setFloatValue(value); }
}
