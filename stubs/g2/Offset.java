// Stand-in for Compose UI's boxed Offset under the invented name g2.Offset (a g2.c_2): getX/getY of a packed one.
package g2;

public class Offset extends c_2 {
    public Offset(long packed) { super(packed); }

    public static float getX(long packed) { return c_2.d(packed); }

    public static float getY(long packed) { return c_2.e(packed); }
}
