// Stand-in for the Compose runtime's MutableState under the invented name app.state.MutableState (same as o1.x0_2).
package app.state;

public interface MutableState<T> extends app.runtime.MutableState<T> {}
