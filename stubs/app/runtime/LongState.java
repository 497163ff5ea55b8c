// Stand-in for the Compose runtime's MutableLongState under the invented name app.runtime.LongState (same as o1.c1_2).
package app.runtime;

public interface LongState extends runtime.LongState {}
