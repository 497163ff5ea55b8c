// Stand-in for the Compose runtime's DisposableEffectResult under its obfuscated name (a = dispose), so Kotlin's DisposableEffect takes what Java effects return.
package o1;

public interface f0_2 extends androidx.compose.runtime.DisposableEffectResult {
    /** dispose */
    void a();

    @Override default void dispose() { a(); }
}
