// Stand-in for Compose UI's Color (not served here) as the decompiled Java sees it: h2.s_2 is the boxed
// colour (a packed long, ARGB in the high 32 bits, as androidx.compose.ui.graphics.Color holds it), with
// the named colours and copy-with-alpha (c), equality (d) and text (j) of packed values.
package h2;

public final class s_2 {
    public final long a;

    public s_2(long value) { this.a = value; }

    public static final long b = j0.d(0xFF000000L);
    public static final long c = j0.d(0xFFFFFFFFL);
    public static final long d = j0.d(0xFFFF0000L);
    public static final long g = j0.d(0x00000000L);
    /** Transparent too, under the name TextEditorContent reads. */
    public static final long h = g;

    /** The ARGB bits of a packed colour. */
    public static int argb(long color) { return (int) (color >>> 32); }

    /** The colour with its alpha set to [alpha] (0..1). */
    public static long c(float alpha, long color) {
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return j0.d(((long) a << 24) | (argb(color) & 0xFFFFFFL));
    }

    public static boolean d(long a, long b) { return a == b; }

    /** The text of a packed colour, e.g. Color(#FF44FF44). */
    public static String j(long color) { return String.format("Color(#%08X)", argb(color)); }

    @Override public boolean equals(Object o) { return o instanceof s_2 && ((s_2) o).a == a; }
    @Override public int hashCode() { return Long.hashCode(a); }
    @Override public String toString() { return String.format("Color(#%08X)", argb(a)); }
}
