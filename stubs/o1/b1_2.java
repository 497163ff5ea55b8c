// Stand-in for the Compose runtime's MutableIntState under its obfuscated name.
package o1;

public interface b1_2 extends androidx.compose.runtime.MutableIntState {
    /** getIntValue */
    default int h() { return getIntValue(); }

    /** setIntValue */
    default void i(int value) { setIntValue(value); }
}
