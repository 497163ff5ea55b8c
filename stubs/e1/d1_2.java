// Stand-in for Compose foundation's KeyboardOptions (not served here) under its obfuscated name: the keyboard type and the defaults mask; the plain tree shows no keyboard.
package e1;

public final class d1_2 {
    public final int keyboardType;
    public final int defaults;

    public d1_2(int keyboardType, int defaults) {
        this.keyboardType = keyboardType;
        this.defaults = defaults;
    }
}
