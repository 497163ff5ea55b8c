// Stand-in for the Compose runtime's MutableFloatState under the invented name o1.AnimState (same as o1.a1_2).
package o1;

public interface AnimState extends a1_2 {
    default float get() { return getFloatValue(); }

    default void set(float value) { setFloatValue(value); }
}
