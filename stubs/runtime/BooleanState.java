// Stand-in for the Compose runtime's MutableState<Boolean> under the invented name runtime.BooleanState (same as o1.x0_2).
package runtime;

public interface BooleanState extends app.state.MutableState<Object> {}
