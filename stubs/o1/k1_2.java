// Stand-in for the Compose runtime's ProduceStateScope under its obfuscated name.
package o1;

public interface k1_2<T> extends androidx.compose.runtime.ProduceStateScope<T> {}
