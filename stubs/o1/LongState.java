// Stand-in for the Compose runtime's MutableLongState under the invented name o1.LongState (same as o1.c1_2).
package o1;

public interface LongState extends c1_2 {
    default long get() { return getLongValue(); }

    default void set(long value) { setLongValue(value); }
}
