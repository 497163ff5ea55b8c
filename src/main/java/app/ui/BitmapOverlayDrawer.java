/*
 * Draws a bitmap sized to the canvas, then overlays a closed four-sided outline and one circular
 * handle per point. Points are kept in normalized form and scaled by the canvas size on every call
 * to a, and both the point list and the selected index are read fresh each time, so a redraw
 * reflects their current values.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;

import app.arttext.ja_2;
import app.arttext.mf;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BitmapOverlayDrawer implements kb.c_2 {
    public final Bitmap bitmap;
    public final long lineColor;
    /**
     * Read through getValue on each draw, and expected to hold at least four points.
     */
    public final o1.x0_2 points;
    public final o1.b1_2 selectedIndex;

    public BitmapOverlayDrawer(Bitmap bitmap, long lineColor, o1.x0_2 points, o1.b1_2 selectedIndex) {
        this.bitmap = bitmap;
        this.lineColor = lineColor;
        this.points = points;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object a(Object receiver) {
        j2.d_2 Canvas = (j2.d_2) receiver;
        Intrinsics.checkNotNullParameter(Canvas, "$this$Canvas");
        j2.d_2.w(Canvas, new h2.f_2(this.bitmap), 0L, mf.a((int) g2.f_2.d(Canvas.d()), (int) g2.f_2.b(Canvas.d())), 0.0f, null, 0, 1006);
        Iterable iterable = (List) this.points.getValue();
        ArrayList list = new ArrayList(ya.n_2.h(iterable));
        // Scale the normalized points to the canvas size
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            long point = ((g2.c_2) it.next()).a;
            // Each coordinate is multiplied by the matching canvas dimension, so (0.5, 0.25) on a
            // 400 by 200 canvas becomes (200, 50).
            long scaled = ja_2.a(g2.f_2.d(Canvas.d()) * g2.c_2.d(point), g2.f_2.b(Canvas.d()) * g2.c_2.e(point));
            list.add(new g2.c_2(scaled));
        }
        long color = this.lineColor;
        int index = 0;
        // Outline of the four-point quad
        for (int i = 0; i < 4; i++) {
            long start = ((g2.c_2) list.get(i)).a;
            j2.d_2.U(Canvas, color, start, ((g2.c_2) list.get((i + 1) % 4)).a, 2.0f, 0, null, 496);
        }
        // Handles, pushed 28px from each point towards the canvas centre
        for (Object item : list) {
            int nextIndex = index + 1;
            if (index < 0) {
                ya.m_2.g();
                throw null;
            }
            long point2 = ((g2.c_2) item).a;
            float dx = (g2.f_2.d(Canvas.d()) / 2.0f) - g2.c_2.d(point2);
            float dy = (g2.f_2.b(Canvas.d()) / 2.0f) - g2.c_2.e(point2);
            float length = (float) Math.sqrt((dy * dy) + (dx * dx));
            float offset = length > 0.01f ? 28.0f : 0.0f;
            // For a point at (0, 0) on a 400 by 200 canvas, dx is 200, dy is 100 and length is
            // about 223.6, so the handle centre moves to about (25.0, 12.5).
            long handleCenter = ja_2.a((dx / length) * offset + g2.c_2.d(point2), (dy / length) * offset + g2.c_2.e(point2));
            // Only the handle whose position equals selectedIndex gets the alternate colour, and
            // the call below draws a second circle with the same centre and radius.
            j2.d_2.I(Canvas, index == this.selectedIndex.h() ? h2.s_2.c : color, 32.0f, handleCenter, null, 120);
            j2.d_2.I(Canvas, h2.j0.d(4278220544L), 32.0f, handleCenter, new j2.h_2(4.0f, 0.0f, 0, 0, 30), 104);
            index = nextIndex;
        }
        return xa.m_2.a;
    }
}
