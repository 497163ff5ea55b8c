// Stand-in for Compose UI's Color(argb) and RectangleShape as an invented name of the decompiled Java
// (h2.Graphics).
package h2;

public final class Graphics {
    private Graphics() {}

    public static final aa.a_2 RECTANGLE = j0.a;

    public static long color(long argb) { return j0.d(argb); }
}
