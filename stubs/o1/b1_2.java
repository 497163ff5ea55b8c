// Stand-in for the Compose runtime's MutableIntState under the obfuscated name o1.b1_2 (one chain of names; the obfuscated one is the most derived).
package o1;

public interface b1_2 extends Disposable {
    /** getIntValue */
    default int h() { return getIntValue(); }

    /** setIntValue */
    default void i(int value) { setIntValue(value); }
}
