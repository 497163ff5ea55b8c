// Stand-in for Compose UI's SolidColor brush (not served here) under the obfuscated name the decompiled
// Java uses: a brush of one packed colour.
package h2;

public final class q0_2 {
    public final long a;

    public q0_2(long color) { this.a = color; }
}
