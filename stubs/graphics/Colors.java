// Stand-in for Compose UI's Color companion and copy-with-alpha as an invented name of the decompiled
// Java (graphics.Colors): named packed colours and the labels' colours of the connection page.
package graphics;

public final class Colors {
    private Colors() {}

    /** The companion's place holder the decompiled code reads before a colour (no value of its own). */
    public static final int COMPANION = 0;
    public static final long BLACK = h2.s_2.b;
    public static final long WHITE = h2.s_2.c;
    /** Field labels: white at 70 %. */
    public static final long LABEL_COLOR = h2.s_2.c(0.7F, h2.s_2.c);
    /** What cannot be used now: white at 38 %. */
    public static final long DISABLED_COLOR = h2.s_2.c(0.38F, h2.s_2.c);

    public static long withAlpha(float alpha, long color) { return h2.s_2.c(alpha, color); }
}
