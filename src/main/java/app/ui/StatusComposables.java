/*
 * Renders one of three status pieces, chosen by variant, from a stored Object and an active flag.
 * Variants 0 and 1 draw $text as a string whose color and m3.l_2 argument switch with $active. Any
 * other variant draws the rb_2.a() icon with a modifier built from a remembered IconLayerBlock
 * over $active and a state held in $text. Each branch runs only when the flag's low two bits
 * differ from 2 or D() is false; otherwise only R() is called.
 */
package app.ui;

import app.theme.AppColors;
import app.arttext.nf;
import app.arttext.rb_2;

public final class StatusComposables implements kb.e_2 {
    public final boolean $active;
    public final int variant;
    /**
     * Holds a String for variants 0 and 1 and an o1.k2_2 for the others. A mismatched constructor
     * argument fails at the cast in h.
     */
    public final Object $text;

    public StatusComposables(int i, Object obj, boolean z) {
        this.variant = i;
        this.$active = z;
        this.$text = obj;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                o1.p_2 composer = (o1.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // Active text uses AppColors.AccentColor and m3.l_2.s_3, and inactive text
                    // uses the 0.6f form of h2.s_2.c and m3.l_2.g. This variant passes 14 and 6,
                    // where variant 1 passes 14 and 8.
                    l1.h3_2.b((String) this.$text, androidx.compose.foundation.layout.a_2.i(a2.m_2.a, 14, 6), this.$active ? AppColors.AccentColor : h2.s_2.c(0.6f, h2.s_2.c), nf.b(13), this.$active ? m3.l_2.s_3 : m3.l_2.g, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131024);
                    break;
                } else {
                    composer.R();
                    break;
                }
            case 1:
                o1.p_2 composer2 = (o1.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.D()) {
                    // Unlike variant 0, active text keeps plain h2.s_2.c with m3.l_2.k. Inactive
                    // styling matches variant 0.
                    l1.h3_2.b((String) this.$text, androidx.compose.foundation.layout.a_2.i(a2.m_2.a, 14, 8), this.$active ? h2.s_2.c : h2.s_2.c(0.6f, h2.s_2.c), nf.b(13), this.$active ? m3.l_2.k : m3.l_2.g, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3120, 0, 131024);
                    break;
                } else {
                    composer2.R();
                    break;
                }
            default:
                o1.p_2 composer3 = (o1.p_2) obj;
                int intValue = ((Number) obj2).intValue();
                o1.k2_2 state = (o1.k2_2) this.$text;
                if ((intValue & 3) != 2 || !composer3.D()) {
                    m2.f_2 refreshIcon = rb_2.a();
                    // X opens a group that q(false) below closes, and the remember logic sits
                    // between them.
                    composer3.X(750488687);
                    boolean active = this.$active;
                    boolean changed = composer3.g(active) | composer3.f(state);
                    // Reuse the remembered layer block unless its inputs changed
                    Object remembered = composer3.M();
                    // A new block is stored when g(active) or f(state) returns true, or when M()
                    // returns the o1.l_2.a marker. The single | makes both checks run every time.
                    if (changed || remembered == o1.l_2.a) {
                        remembered = new IconLayerBlock(active, state);
                        composer3.g0(remembered);
                    }
                    kb.c_2 layerBlock = (kb.c_2) remembered;
                    composer3.q(false);
                    l1.i0_2.b(refreshIcon, "\u91cd\u65b0\u626b\u63cf", androidx.compose.ui.graphics.a_2.a(a2.m_2.a, layerBlock), h2.s_2.c, composer3, 3120, 0);
                    break;
                } else {
                    composer3.R();
                    break;
                }
        }
        return xa.m_2.a;
    }
}
