// Stand-in for Compose UI's Color as an invented name of the decompiled Java: the boxed colour (a packed
// long, as h2.s_2), the text colour and copy-with-alpha.
package graphics;

public class Color2 {
    public final long value;

    public Color2(long value) { this.value = value; }

    /** Text on the app's dark screens: white. */
    public static final long TEXT_COLOR = h2.s_2.c;

    public static long withAlpha(float alpha, long color) { return h2.s_2.c(alpha, color); }

    @Override public boolean equals(Object o) { return o instanceof Color2 && ((Color2) o).value == value; }
    @Override public int hashCode() { return Long.hashCode(value); }
}
