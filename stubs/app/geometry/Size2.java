// Stand-in for Compose UI's Size accessors (width, height of a packed Size) under the invented name app.geometry.Size2 (as g2.f_2).
package app.geometry;

public final class Size2 {
    private Size2() {}

    public static float getWidth(long packed) { return g2.f_2.d(packed); }

    public static float getHeight(long packed) { return g2.f_2.b(packed); }
}
