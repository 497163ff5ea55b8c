// Stand-in for Compose UI's Color(argb) maker as an invented name of the decompiled Java.
package graphics;

public final class ColorKt {
    private ColorKt() {}

    public static long fromArgb(long argb) { return h2.j0.d(argb); }
}
