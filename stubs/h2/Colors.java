// Stand-in for Compose UI's Color companion and copy-with-alpha as an invented name of the decompiled
// Java (h2.Colors).
package h2;

public final class Colors {
    private Colors() {}

    public static final long BLACK = s_2.b;
    public static final long WHITE = s_2.c;

    public static long withAlpha(float alpha, long color) { return s_2.c(alpha, color); }
}
