// Stand-in for Compose UI's Color (boxed) and its companion under the invented name graphics.Color: a Color2 with the named colours and copy-with-alpha.
package graphics;

public final class Color extends Color2 {
    public Color(long value) { super(value); }

    public static final long BLACK = h2.s_2.b;
    public static final long WHITE = h2.s_2.c;
    public static final long TRANSPARENT = h2.s_2.g;

    public static long copyAlpha(float alpha, long color) { return h2.s_2.c(alpha, color); }
}
