// Stand-in for the Compose runtime's MutableState under the invented name app.runtime.MutableState (same as o1.x0_2).
package app.runtime;

public interface MutableState<T> extends runtime.MutableState<T> {}
