// Stand-in for Compose material3's Surface under an invented name of the decompiled Java (app.animation.SurfaceCard), the same as l1.o2_2.
package app.animation;

public final class SurfaceCard {
    private SurfaceCard() {}

    public static void surface(app.video.overlay.Modifier modifier, Object shape, long color, float elevation, Object border, Object content,
                               androidx.compose.runtime.Composer composer, int changed, int mask) {
        l1.o2_2.a((a2.p_2) modifier, shape, color, elevation, border, content, composer, changed, mask);
    }
}
