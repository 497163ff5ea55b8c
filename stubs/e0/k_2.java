// Stands in for an unidentified library class under its obfuscated name e0.k_2: only its shared default instance g, which AppContext copies into its config.
package e0;

public final class k_2 {
    public static final k_2 g = new k_2();

    private k_2() {}
}
