// Stand-in for Compose UI's colour and rectangle-shape makers (not served here) as the decompiled Java
// calls them: d(argb) packs an ARGB long into a Compose colour, a is the rectangle shape, h() a new path.
package h2;

public final class j0 {
    private j0() {}

    public static final aa.a_2 a = androidx.compose.ui.graphics.RectangleShape.INSTANCE;

    public static long d(long argb) { return (argb & 0xFFFFFFFFL) << 32; }

    /** A new empty path (Path()). */
    public static h_2 h() { return new h_2(); }
}
