// Stand-in for the Compose runtime's State under its obfuscated name.
package o1;

public interface k2_2 extends androidx.compose.runtime.State<Object> {}
