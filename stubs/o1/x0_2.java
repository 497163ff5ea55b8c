// Stand-in for the Compose runtime's MutableState under its obfuscated name.
package o1;

public interface x0_2<T> extends androidx.compose.runtime.MutableState<T>, k2_2<T> {}
