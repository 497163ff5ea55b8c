// Stand-in for the Compose runtime's MutableState under the invented name runtime.MutableState (same as o1.x0_2).
package runtime;

public interface MutableState<T> extends o1.MutableState<T> {}
