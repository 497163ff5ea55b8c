// Stand-in for the Compose runtime's MutableLongState under the obfuscated name o1.c1_2 (one chain of names; the obfuscated one is the most derived).
package o1;

public interface c1_2 extends LongState {
    /** getLongValue */
    default long h() { return getLongValue(); }

    /** setLongValue */
    default void i(long value) { setLongValue(value); }
}
