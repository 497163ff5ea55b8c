// Stand-in for the Compose runtime's MutableState under the obfuscated name o1.x0_2 (one chain of names; the obfuscated one is the most derived).
package o1;

public interface x0_2 extends MutableState<Object>, k2_2 {}
