// Stand-in for the Compose runtime's MutableFloatState under the obfuscated name o1.a1_2 (one chain of names; the obfuscated one is the most derived).
package o1;

public interface a1_2 extends AnimState {
    /** getFloatValue */
    default float h() { return getFloatValue(); }

    /** setFloatValue */
    default void i(float value) { setFloatValue(value); }
}
