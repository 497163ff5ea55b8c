package com.obbefen.lightctl;

import android.content.Context;

/**
 * A small screen made of first-commit pieces, hosted by the start until MainActivity is in the
 * build: a status text kept in remembered state, and a button labelled by RetryLabelContent whose
 * click runs SetTextValueAction on that state.
 */
public final class RetryScreen implements kb.e_2 {
    public static w1.c_2 content(Context context) {
        return new w1.c_2(1, new RetryScreen(), true);
    }

    @Override
    public Object h(Object c, Object changed) {
        o1.p_2 composer = (o1.p_2) c;
        if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
            composer.R();
            return xa.m_2.a;
        }
        composer.X(1);
        Object remembered = composer.M();
        if (remembered == o1.l_2.a) {
            remembered = o1.d_2.M("未连接", o1.r0_2.u);
            composer.g0(remembered);
        }
        composer.q(false);
        o1.x0_2 status = (o1.x0_2) remembered;
        l1.h3_2.b((String) status.getValue(), null, 0x10L, y8.nf.b(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        l1.m1_2.b(new app.ui.SetTextValueAction("已重连", status, 0), null, true, null, null, null, null, null,
                w1.h_2.b(2, new app.projection.RetryLabelContent(0, 0xFF2196F3L), composer), composer, 0, 0);
        return xa.m_2.a;
    }
}
