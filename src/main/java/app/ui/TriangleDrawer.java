/*
 * Fills a triangle spanning the whole canvas with one fixed color. With $pointingUp, the apex sits
 * at top centre and the base lies along the bottom edge. Otherwise the base lies along the top and
 * the apex sits at bottom centre.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Path;

public final class TriangleDrawer implements kb.c_2 {
    public final boolean $pointingUp;

    public TriangleDrawer(boolean z) {
        this.$pointingUp = z;
    }

    @Override
    public final Object a(Object obj) {
        j2.d_2 drawScope = (j2.d_2) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        float width = g2.f_2.d(drawScope.d());
        float height = g2.f_2.b(drawScope.d());
        h2.h_2 path = h2.j0.h();
        Path androidPath = path.a;
        // On a 100 by 40 canvas pointing up, the vertices are (50,0), (100,40) and (0,40).
        // Pointing down, they are (0,0), (100,0) and (50,40).
        if (this.$pointingUp) {
            androidPath.moveTo(width / 2.0f, 0.0f);
            path.d(width, height);
            path.d(0.0f, height);
        } else {
            androidPath.moveTo(0.0f, 0.0f);
            path.d(width, 0.0f);
            path.d(width / 2.0f, height);
        }
        androidPath.close();
        drawScope.u0(path, h2.j0.d(4289374890L));
        return xa.m_2.a;
    }
}
