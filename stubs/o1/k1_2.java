// Stand-in for the Compose runtime's ProduceStateScope under its obfuscated name (setValue as the decompiled Kotlin calls it).
package o1;

public interface k1_2<T> extends androidx.compose.runtime.ProduceStateScope<T> {
    void setValue(T value);
}
