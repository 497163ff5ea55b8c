/*
 * Draws a rotated gauge through the draw scope passed to the callback a. The center is half of
 * each of two measures of drawScope.d(), and four nested radii come from a third measure, so every
 * part scales with that one value. Inside a try block it applies a rotation of progress times 90
 * about the center. It then issues disc calls (j2.d_2.I with a color, radius and center) and
 * segment calls (j2.d_2.U with two endpoints and a width) in a fixed order. The value saved before
 * drawing is restored on both the normal and the exceptional path.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import app.arttext.ja_2;

public final class GaugeDrawer implements kb.c_2 {
    public final float progress;

    public GaugeDrawer(float progress) {
        this.progress = progress;
    }

    @Override
    public final Object a(Object object) {
        j2.d_2 drawScope = (j2.d_2)object;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        float centerX = g2.f_2.d(drawScope.d()) / 2.0f;
        float centerY = g2.f_2.b(drawScope.d()) / 2.0f;
        // Example: a third measure of 200 gives outerRadius 92, ringRadius 88, faceRadius 56 and
        // hubRadius 20.24; a measure below 88 makes faceRadius negative.
        float outerRadius = g2.f_2.c(drawScope.d()) / 2.0f - 8.0f;
        float ringRadius = outerRadius - 4.0f;
        float faceRadius = ringRadius - 32.0f;
        float hubRadius = 0.22f * outerRadius;
        // Nothing clamps progress, so 0.5 turns by 45, 1 by 90 and 2 by 180.
        float rotation = this.progress * 90.0f;
        long pivot = ja_2.a(centerX, centerY);
        j2.DrawContext drawContext = drawScope.H();
        long savedSize = drawContext.H();
        drawContext.x().n();
        try {
            // the whole gauge is drawn rotated around its center
            ((androidx.lifecycle.m0_2)drawContext.b).B(rotation, pivot);
            j2.d_2.I(drawScope, h2.j0.d(4279900698L), ringRadius + 2.0f, ja_2.a(centerX, centerY), null, 120);
            List<h2.s_2> ringColors = ya.m_2.e(new h2.s_2[]{new h2.s_2(h2.j0.d(4283782485L)), new h2.s_2(h2.j0.d(4280953386L))});
            long ringCenter = ja_2.a(centerX, centerY);
            drawScope.M(new h2.i0_2(ringColors, ringCenter, ringRadius), ringRadius, ja_2.a(centerX, centerY));
            j2.d_2.I(drawScope, h2.j0.d(4278848010L), faceRadius, ja_2.a(centerX, centerY), null, 120);
            // With the example radii 88 and 56, the ticks are 15.84 wide and 53.2 long.
            float tickWidth = ringRadius * 0.18f;
            float tickLength = faceRadius * 0.95f;
            long tickColor = h2.j0.d(4282006074L);
            float rightX = centerX + tickLength;
            long startLeft = ja_2.a(centerX, centerY);
            // Three segments start at the center and end to the left, to the right and at centerY
            // + tickLength; none points toward centerY - tickLength.
            j2.d_2.U(drawScope, tickColor, startLeft, ja_2.a(centerX - tickLength, centerY), tickWidth, 1, null, 480);
            long tickColorRight = h2.j0.d(4282006074L);
            long startRight = ja_2.a(centerX, centerY);
            j2.d_2.U(drawScope, tickColorRight, startRight, ja_2.a(rightX, centerY), tickWidth, 1, null, 480);
            long tickColorDown = h2.j0.d(4282006074L);
            long startDown = ja_2.a(centerX, centerY);
            j2.d_2.U(drawScope, tickColorDown, startDown, ja_2.a(centerX, centerY + tickLength), tickWidth, 1, null, 480);
            long highlight = h2.s_2.c(0.15f, h2.s_2.c);
            float highlightOffset = 1.0f;
            // The highlight segments are 2 wide and shifted by one unit: the horizontal pair runs
            // along centerY - 1 and the third along centerX - 1.
            float highlightY = centerY - highlightOffset;
            j2.d_2.U(drawScope, highlight, ja_2.a(centerX, highlightY), ja_2.a(centerX - tickLength, highlightY), 2.0f, 0, null, 496);
            j2.d_2.U(drawScope, highlight, ja_2.a(centerX, highlightY), ja_2.a(rightX, highlightY), 2.0f, 0, null, 496);
            float highlightX = centerX - highlightOffset;
            j2.d_2.U(drawScope, highlight, ja_2.a(highlightX, centerY), ja_2.a(highlightX, centerY + tickLength), 2.0f, 0, null, 496);
            List<h2.s_2> hubColors = ya.m_2.e(new h2.s_2[]{new h2.s_2(h2.j0.d(4284111450L)), new h2.s_2(h2.j0.d(4280427042L))});
            float hubShift = hubRadius * 0.3f;
            long hubCenter = ja_2.a(centerX - hubShift, centerY - hubShift);
            // The gradient center moves 0.3 times hubRadius toward smaller x and y and reaches 1.5
            // times hubRadius, while the disc stays centered; hubRadius 20 gives an offset of 6
            // and a reach of 30.
            drawScope.M(new h2.i0_2(hubColors, hubCenter, hubRadius * 1.5f), hubRadius, ja_2.a(centerX, centerY));
            j2.d_2.I(drawScope, h2.j0.d(4278190080L), hubRadius, ja_2.a(centerX, centerY), new j2.h_2(2.0f, 0.0f, 0, 0, 30), 104);
            j2.d_2.I(drawScope, h2.j0.d(4282711876L), 0.35f * hubRadius, ja_2.a(centerX, centerY), null, 120);
            long glintColor = h2.j0.d(4287168392L);
            float glintShift = 0.08f * hubRadius;
            // The glint radius is 0.18 times hubRadius and its center is shifted by 0.08 times
            // hubRadius on each axis: 3.6 and 1.6 for hubRadius 20.
            j2.d_2.I(drawScope, glintColor, hubRadius * 0.18f, ja_2.a(centerX - glintShift, centerY - glintShift), null, 120);
        }
        catch (Throwable throwable) {
            drawContext.x().m();
            drawContext.X(savedSize);
            throw throwable;
        }
        drawContext.x().m();
        drawContext.X(savedSize);
        return xa.m_2.a;
    }
}
