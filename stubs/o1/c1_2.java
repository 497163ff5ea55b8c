// Stand-in for the Compose runtime's MutableLongState under its obfuscated name.
package o1;

public interface c1_2 extends androidx.compose.runtime.MutableLongState {
    /** getLongValue */
    default long h() { return getLongValue(); }

    /** setLongValue */
    default void i(long value) { setLongValue(value); }
}
