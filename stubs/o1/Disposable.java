// Stand-in for the Compose runtime's MutableIntState under the invented name o1.Disposable (same as o1.b1_2).
package o1;

public interface Disposable extends b1_2 {
    default int get() { return getIntValue(); }

    default void set(int value) { setIntValue(value); }
}
