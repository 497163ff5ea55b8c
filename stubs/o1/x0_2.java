// Stand-in for the Compose runtime's MutableState under its obfuscated name.
package o1;

public interface x0_2 extends androidx.compose.runtime.MutableState<Object>, k2_2 {}
