// Stand-in for Compose UI's Color(argb) maker as an invented name of the decompiled Java, with the muted
// text and card colours of the connection page and the rectangle shape.
package graphics;

public final class ColorKt {
    private ColorKt() {}

    public static final aa.a_2 RECTANGLE_SHAPE = h2.j0.a;

    public static long fromArgb(long argb) { return h2.j0.d(argb); }
    public static long color(long argb) { return h2.j0.d(argb); }
    public static long mutedText() { return app.theme.AppColors.textSecondary; }
    public static long cardBackground() { return app.theme.AppColors.cardBackground; }
}
