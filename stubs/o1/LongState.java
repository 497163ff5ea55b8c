// Stand-in for the Compose runtime's MutableLongState under the invented name o1.LongState (one chain of names; the obfuscated one is the most derived).
package o1;

public interface LongState extends runtime.LongState {}
