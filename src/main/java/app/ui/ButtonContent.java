/*
 * Supplies the inner content for four kinds of button, picked by the index fixed at construction.
 * Each case casts its arguments to a button scope, a composer and an int bitmask, and requires the
 * scope to be non-null. It then either emits text, with an icon first in case 2, or calls
 * composer.R(). The boolean flag picks between two labels or two colors, and the case 2 icon is
 * kept in a static field that all instances share.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class ButtonContent implements kb.f_2 {
    public final int index;
    public final boolean chinese;

    public ButtonContent(boolean chinese, int index) {
        this.index = index;
        this.chinese = chinese;
    }

    @Override
    public Object f(Object p1, Object p2, Object p3) {
        xa.m_2 unit;
        o1.p_2 composer;
        // Indexes 0, 1 and 2 have their own cases; any other value, negatives included, uses the
        // default case.
        switch (this.index) {
            case 0:
                y0.p0_2 buttonScope = (y0.p0_2) p1;
                composer = (o1.p_2) p2;
                int bitmask = ((Number) p3).intValue();
                // checkNotNullParameter throws when the scope is null, so nothing is emitted for a
                // null receiver.
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                // Content is emitted unless the bitmask has bit 16 set, bit 1 clear and
                // composer.D() true: 17 always draws, while 16 draws only when D() returns false.
                if ((bitmask & 17) != 16 || !composer.D()) {
                    String label = "上传";
                    // Here the flag chooses only the color, h2.s_2.c or h2.s_2.c(0.3f, h2.s_2.c);
                    // the text is fixed.
                    l1.h3_2.b(label, null, this.chinese ? h2.s_2.c : h2.s_2.c(0.3f, h2.s_2.c), y8.nf.b(14), m3.l_2.u, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026);
                } else {
                    composer.R();
                }
                unit = xa.m_2.a;
                break;
            case 1:
                y0.p0_2 buttonScope2 = (y0.p0_2) p1;
                composer = (o1.p_2) p2;
                int bitmask2 = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope2, "$this$Button");
                if ((bitmask2 & 17) != 16 || !composer.D()) {
                    String cancelLabel = this.chinese ? "取消合成" : "取消";
                    l1.h3_2.b(cancelLabel, null, this.chinese ? h2.j0.d(4294929259L) : h2.s_2.c(0.7f, h2.s_2.c), y8.nf.b(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                } else {
                    composer.R();
                }
                unit = xa.m_2.a;
                break;
            case 2:
                final y0.p0_2 buttonScope3 = (y0.p0_2) p1;
                o1.p_2 composer2 = (o1.p_2) p2;
                int bitmask3 = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope3, "$this$Button");
                if ((bitmask3 & 17) != 16 || !composer2.D()) {
                    // Check icon, built once and cached
                    m2.f_2 icon1;
                    // Once the static field is set, every later call reuses that icon and skips
                    // building the path.
                    if (y8.kb_2.a != null) {
                        icon1 = y8.kb_2.a;
                    } else {
                        m2.e_2 iconBuilder = new m2.e_2("Filled.Check", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int pathFillType = m2.h0.a;
                        h2.q0_2 solidColor = new h2.q0_2(h2.s_2.b);
                        ArrayList pathNodes = new ArrayList(32);
                        // All coordinates fit the 24 by 24 size given to the builder, e.g. (21, 7)
                        // near the right edge; the nodes are kept in drawing order, so reordering
                        // them changes the shape.
                        pathNodes.add(new m2.n_2(9.0f, 16.17f));
                        pathNodes.add(new m2.m_2(4.83f, 12.0f));
                        pathNodes.add(new m2.u_2(-1.42f, 1.41f));
                        pathNodes.add(new m2.m_2(9.0f, 19.0f));
                        pathNodes.add(new m2.m_2(21.0f, 7.0f));
                        pathNodes.add(new m2.u_2(-1.41f, -1.41f));
                        pathNodes.add(m2.j_2.c);
                        m2.e_2.a(iconBuilder, pathNodes, solidColor);
                        icon1 = iconBuilder.b();
                        y8.kb_2.a = icon1;
                    }
                    a2.p_2 icon1Modifier = androidx.compose.foundation.layout.c_2.k(a2.m_2.a, 20);
                    l1.i0_2.b(icon1, null, icon1Modifier, 0L, composer2, 432, 8);
                    y0.c_2.b(androidx.compose.foundation.layout.c_2.n(a2.m_2.a, 6), composer2);
                    // The flag picks only the text here; the color argument is 0L either way.
                    String projectLabel = this.chinese ? "投影中" : "投影";
                    l1.h3_2.b(projectLabel, null, 0L, y8.nf.b(14), m3.l_2.k, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 199680, 0, 131030);
                } else {
                    composer2.R();
                }
                unit = xa.m_2.a;
                break;
            default:
                y0.p0_2 buttonScope4 = (y0.p0_2) p1;
                composer = (o1.p_2) p2;
                int bitmask4 = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope4, "$this$Button");
                if ((bitmask4 & 17) != 16 || !composer.D()) {
                    boolean connecting = this.chinese;
                    String text = connecting ? "配网中..." : "配网";
                    // The flag alone chooses the text, and this case passes 15 to y8.nf.b where
                    // the others pass 14.
                    l1.h3_2.b(text, null, 0L, y8.nf.b(15), m3.l_2.k, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030);
                } else {
                    composer.R();
                }
                unit = xa.m_2.a;
                break;
        }
        // All cases assign the same xa.m_2.a, so the returned value never depends on the index.
        return unit;
    }
}
