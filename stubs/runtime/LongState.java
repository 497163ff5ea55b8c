// Stand-in for the Compose runtime's MutableLongState under the invented name runtime.LongState (same as o1.c1_2).
package runtime;

public interface LongState extends o1.LongState {}
