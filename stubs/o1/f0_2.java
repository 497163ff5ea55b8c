// Stand-in for the Compose runtime's DisposableEffectResult under its obfuscated name.
package o1;

public interface f0_2 {
    /** dispose */
    void a();
}
