// Stand-in for the Compose runtime's MutableState under the invented name o1.MutableState (one chain of names; the obfuscated one is the most derived).
package o1;

public interface MutableState<T> extends runtime.MutableState<T> {}
