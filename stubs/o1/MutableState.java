// Stand-in for the Compose runtime's MutableState under the invented name o1.MutableState (same as o1.x0_2).
package o1;

public interface MutableState<T> extends x0_2<T> {}
