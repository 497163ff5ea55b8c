// Stand-in for the Compose runtime's DisposableEffectScope under its obfuscated name.
package o1;

/** The receiver a DisposableEffect block gets; its result (f0_2) runs when the effect leaves. */
public final class g0_2 {
    public static final g0_2 INSTANCE = new g0_2();

    private g0_2() {}
}
