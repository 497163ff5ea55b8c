/*
 * Draws the content shown inside an animated-visibility block. f checks the scope, opens a column
 * layout node, adds an 8-unit spacer, then places a full-width surface below it. The surface has
 * 16-unit rounded corners and a background derived from h2.s_2.c with factor 0.08. Its content is
 * an AnimatedPanelContent built from the six fields, which are only read here and passed through
 * unchanged.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

/**
 * The six final fields are captured at construction and handed on unchanged to
 * AnimatedPanelContent each time f runs.
 */
public final class AnimatedPanel implements kb.f_2 {
    public final String title;
    public final Map items;
    public final kb.c_2 onItemClick;
    public final kb.c_2 onItemChange;
    public final kb.a_2 onClose;
    public final kb.c_2 onValueChange;

    public AnimatedPanel(String title, Map items, kb.c_2 onItemClick, kb.c_2 onItemChange, kb.a_2 onClose, kb.c_2 onValueChange) {
        this.title = title;
        this.items = items;
        this.onItemClick = onItemClick;
        this.onItemChange = onItemChange;
        this.onClose = onClose;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object f(Object scopeArg, Object composerArg, Object changedArg) {
        r0.j_2 scope = (r0.j_2) scopeArg;
        o1.p_2 composer = (o1.p_2) composerArg;
        ((Number) changedArg).intValue();
        // The parameter name in the check marks scope as the AnimatedVisibility receiver, and the
        // check fails fast when it is null.
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        y0.w columnPolicy = y0.u_2.a(y0.j_2.c, a2.b_2.F, composer, 0);
        int hash = composer.P;
        o1.i1_2 localMap = composer.m();
        a2.m_2 companion = a2.m_2.a;
        a2.p_2 modifier = a2.a_2.c(companion, composer);
        y2.j_2.D.getClass();
        y2.n_2 constructor = y2.i.b;
        // This a0 is matched by the q(true) at the end of f, and everything between them becomes
        // the column's content.
        composer.a0();
        if (composer.O) {
            composer.l(constructor);
        } else {
            composer.j0();
        }
        o1.d_2.U(columnPolicy, y2.i.e, composer);
        o1.d_2.U(localMap, y2.i.d, composer);
        y2.h_2 setHash = y2.i.f;
        // The hash is written through setHash only when the composer's O flag is set or the
        // remembered value differs from P, so an unchanged hash costs no write.
        if (composer.O || !Intrinsics.areEqual(composer.M(), hash)) {
            q2.a_2.q(hash, composer, hash, setHash);
        }
        o1.d_2.U(modifier, y2.i.c, composer);
        y0.c_2.b(androidx.compose.foundation.layout.c_2.e(companion, 8), composer);
        d1.d_2 shape = d1.e_2.a(16);
        long background = h2.s_2.c(0.08F, h2.s_2.c);
        // The 1.0F fills the width. The content lambda is wrapped with a fixed int key so the
        // composer can identify it across passes.
        l1.o2_2.a(androidx.compose.foundation.layout.c_2.c(companion, 1.0F), shape, background, 0.0F, null,
                w1.h_2.b(132416758, new AnimatedPanelContent(this.title, this.items, this.onItemClick, this.onItemChange, this.onClose, this.onValueChange), composer),
                composer, 12583302, 120);
        composer.q(true);
        return xa.m_2.a;
    }
}
