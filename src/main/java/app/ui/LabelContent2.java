/*
 * Draws the text of a TextLayout as the single child of a box node that it builds step by step
 * through the composer. The box gets a modifier built from 38 and then 10, a policy from y0.p_2.e,
 * the current locals and the composite key hash, and the node is closed with composer.q(true)
 * after the text.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class LabelContent2 implements kb.e_2 {
    public final TextLayout layout;
    public final boolean enabled;
    public final m3.e_2 fontFamily;

    public LabelContent2(TextLayout layout, boolean enabled, m3.e_2 fontFamily) {
        this.layout = layout;
        this.enabled = enabled;
        this.fontFamily = fontFamily;
    }

    @Override
    public Object h(Object p1, Object p2) {
        o1.p_2 composer = (o1.p_2) p1;
        int bitmask = ((Number) p2).intValue();
        // Content is emitted unless bit 2 is set, bit 1 clear and composer.D() true; e.g. 3 always
        // draws, while 2 depends on D().
        if ((bitmask & 3) != 2 || !composer.D()) {
            a2.p_2 sized = androidx.compose.foundation.layout.c_2.e(a2.m_2.a, 38);
            a2.p_2 padded = androidx.compose.foundation.layout.a_2.j(sized, 10, 0.0f, 2);
            w2.f0_2 policy = y0.p_2.e(a2.b_2.s, false);
            int compositeKeyHash = composer.P;
            o1.i1_2 localMap = composer.m();
            a2.p_2 resolved = a2.a_2.c(padded, composer);
            y2.n_2 constructor = y2.i.b;
            // Emit the box node and set its measure policy, locals, key hash and modifier
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            o1.d_2.U(policy, y2.i.e, composer);
            o1.d_2.U(localMap, y2.i.d, composer);
            y2.h_2 setHash = y2.i.f;
            // The hash is written only when composer.O is set or the stored value differs from
            // compositeKeyHash, so an unchanged hash skips the write.
            if (composer.O || !Intrinsics.areEqual(composer.M(), Integer.valueOf(compositeKeyHash))) {
                q2.a_2.q(compositeKeyHash, composer, compositeKeyHash, setHash);
            }
            o1.d_2.U(resolved, y2.i.c, composer);
            // The enabled flag chooses the color, h2.s_2.c or h2.s_2.c(0.6f, h2.s_2.c); the font
            // family comes from the constructor.
            l1.h3_2.b(this.layout.text, null, this.enabled ? h2.s_2.c : h2.s_2.c(0.6f, h2.s_2.c), y8.nf.b(20), m3.l_2.u, this.fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 130962);
            composer.q(true);
        } else {
            composer.R();
        }
        return xa.m_2.a;
    }
}
