/*
 * Draws six small setup-guide composables selected by pageIndex, all driven by the single
 * loginState holder. Page 0 is a title chosen by whether the state holds a String, and page 1 is
 * the full connection-preparation card with four numbered steps and a dismiss button. Pages 2 and
 * 4 draw a hide/show label or icon from a Boolean. Pages 3 and 5 each remember a StateToggle and
 * pass it to l1.m1_2.d with a page-2 or page-4 instance as content. The holder given to an
 * instance must therefore carry the type its page casts to.
 */
package app.projection;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.HorizontalAlignElement;

import app.arttext.DimensionsKt;
import app.arttext.ShowPasswordIcon;
import app.arttext.HidePasswordIcon;
import app.arttext.ButtonBorderKt;
import app.theme.AppColors;

public final class SetupGuideContent implements kb.e_2 {
    public final int pageIndex;
    public final o1.x0_2 loginState;

    public SetupGuideContent(int i, o1.x0_2 mutableState) {
        this.pageIndex = i;
        this.loginState = mutableState;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // Holds the step index inside the loop; both branches of the node-creation check copy i3
        // into it before it is used.
        int i;
        switch (this.pageIndex) {
            case 0:
                o1.p_2 composer = (o1.p_2) obj;
                // As on every page, low bits equal to 2 together with composer.D() make it call
                // composer.R() and emit nothing.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    // Here the state is read as a String: non-null picks the first title, null
                    // picks the second.
                    String str = (String) loginState.getValue();
                    l1.h3_2.b(str != null ? "登录平台账号" : "登录云端授权升级", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return xa.m_2.a;
            case 1:
                o1.p_2 composer2 = (o1.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.D()) {
                    composer2.R();
                } else {
                    a2.m_2 m_2Var = a2.m_2.a;
                    // The outer column's modifier is built from m_2Var with 1.0f, then 24 of
                    // padding, and its measure policy comes from y0.u_2.a.
                    a2.p_2 h = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.c(m_2Var, 1.0f), 24);
                    y0.w a = y0.u_2.a(y0.j_2.c, a2.b_2.F, composer2, 0);
                    // Node emission follows a fixed order that the two layouts below repeat. It
                    // reads the key P and the locals m(), opens with a0, then creates the node
                    // with l when O is true or calls j0 otherwise. Policy, locals and modifier are
                    // then set through U. Each opening is matched by a later q(true).
                    int i2 = composer2.P;
                    o1.i1_2 m = composer2.m();
                    a2.p_2 c = a2.a_2.c(h, composer2);
                    y2.j_2.D.getClass();
                    y2.n_2 n_2Var = y2.i.b;
                    composer2.a0();
                    if (composer2.O) {
                        composer2.l(n_2Var);
                    } else {
                        composer2.j0();
                    }
                    o1.d_2.U(a, y2.i.e, composer2);
                    o1.d_2.U(m, y2.i.d, composer2);
                    y2.h_2 h_2Var = y2.i.f;
                    // The key hash is refreshed only when inserting new content or when the stored
                    // slot no longer equals P.
                    if (composer2.O || !Intrinsics.areEqual(composer2.M(), Integer.valueOf(i2))) {
                        q2.a_2.q(i2, composer2, i2, h_2Var);
                    }
                    o1.d_2.U(c, y2.i.c, composer2);
                    l1.h3_2.b("连接准备", null, AppColors.heading, DimensionsKt.sp(18), m3.l_2.u, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 199686, 0, 131026);
                    // Spacers of 4, then 16, then 20 separate the heading, the gradient bar, the
                    // step list and the button.
                    y0.c_2.b(androidx.compose.foundation.layout.c_2.e(m_2Var, 4), composer2);
                    // The bar is 72 wide and 3 high, painted with a three-color brush of primary,
                    // accent and secondary, with shape d1.e_2.a(2).
                    y0.p_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.n(m_2Var, 72), 3), x8.u_2.x(ya.m_2.e(new h2.s_2[]{new h2.s_2(AppColors.primary), new h2.s_2(AppColors.accent), new h2.s_2(AppColors.secondary)})), d1.e_2.a(2), 4), composer2, 0);
                    y0.c_2.b(androidx.compose.foundation.layout.c_2.e(m_2Var, 16), composer2);
                    // This group wraps the whole step loop and is closed by q(false) after the
                    // loop ends.
                    composer2.X(2075986779);
                    int i3 = 0;
                    // There are four steps, so i3 runs from 0 to 3; i4 is the next index and is
                    // written back to i3 at the end of each pass.
                    for (Object obj3 : ya.m_2.e(new String[]{"关闭手机 Wifi", "打开手机热点，配置为 lumacast luma20240704", "投影灯上电，设备连接手机热点后会投影IP地址（常见手机品牌一般为 192.168.xx.xx）", "影控App「设置」「IP地址」栏填入IP地址进行控制"})) {
                        int i4 = i3 + 1;
                        if (i3 < 0) {
                            ya.m_2.g();
                            throw null;
                        }
                        String str2 = (String) obj3;
                        // Each step is a row with padding 6 holding its number, an 8-wide spacer
                        // and the step text; the row is closed by q(true) below.
                        a2.p_2 j = androidx.compose.foundation.layout.a_2.j(m_2Var, 0.0f, 6, 1);
                        y0.o0_2 rowPolicy = y0.n0_2.a(y0.j_2.a, a2.b_2.B, composer2, 0);
                        int i5 = composer2.P;
                        o1.i1_2 m2 = composer2.m();
                        a2.p_2 c2 = a2.a_2.c(j, composer2);
                        y2.j_2.D.getClass();
                        y2.n_2 n_2Var2 = y2.i.b;
                        composer2.a0();
                        if (composer2.O) {
                            i = i3;
                            composer2.l(n_2Var2);
                        } else {
                            i = i3;
                            composer2.j0();
                        }
                        o1.d_2.U(rowPolicy, y2.i.e, composer2);
                        o1.d_2.U(m2, y2.i.d, composer2);
                        y2.h_2 h_2Var2 = y2.i.f;
                        if (composer2.O || !Intrinsics.areEqual(composer2.M(), Integer.valueOf(i5))) {
                            q2.a_2.q(i5, composer2, i5, h_2Var2);
                        }
                        o1.d_2.U(c2, y2.i.c, composer2);
                        // step number as a circled digit (U+2460 onwards)
                        l1.h3_2.b(String.valueOf((char) (i + 9312)), null, AppColors.accent, DimensionsKt.sp(15), m3.l_2.u, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 199680, 0, 131026);
                        y0.c_2.b(androidx.compose.foundation.layout.c_2.n(m_2Var, 8), composer2);
                        // Only the first step (i == 0) uses AppColors.primary and m3.l_2.u. The
                        // rest use h2.s_2.c and m3.l_2.g, all at size 15 with line height 22.
                        l1.h3_2.b(str2, null, i == 0 ? AppColors.primary : h2.s_2.c, DimensionsKt.sp(15), i == 0 ? m3.l_2.u : m3.l_2.g, null, 0L, null, DimensionsKt.sp(22), 0, false, 0, 0, null, composer2, 3072, 6, 130002);
                        composer2.q(true);
                        i3 = i4;
                    }
                    composer2.q(false);
                    float f = 20;
                    y0.c_2.b(androidx.compose.foundation.layout.c_2.e(m_2Var, f), composer2);
                    // The button is placed through HorizontalAlignElement with a border of width 1
                    // in accent at 0.8 alpha and shape d1.e_2.a(8.0f).
                    a2.p_2 a3 = ButtonBorderKt.border(new HorizontalAlignElement(a2.b_2.H), 1, h2.s_2.c(0.8f, AppColors.accent), d1.e_2.a(8.0f));
                    composer2.X(2076027298);
                    Object M = composer2.M();
                    // StateAction(17, loginState) is created once and cached in the composer, so
                    // the handler passed to a_2.f is the same object on every pass.
                    if (M == o1.l_2.a) {
                        M = new StateAction(17, loginState);
                        composer2.g0(M);
                    }
                    composer2.q(false);
                    a2.p_2 i6 = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.f(a3, false, null, (kb.a_2) M, 7), f, 8.0f);
                    w2.f0_2 e = y0.p_2.e(a2.b_2.a, false);
                    int i7 = composer2.P;
                    o1.i1_2 m3 = composer2.m();
                    a2.p_2 c3 = a2.a_2.c(i6, composer2);
                    y2.j_2.D.getClass();
                    y2.n_2 n_2Var3 = y2.i.b;
                    composer2.a0();
                    if (composer2.O) {
                        composer2.l(n_2Var3);
                    } else {
                        composer2.j0();
                    }
                    o1.d_2.U(e, y2.i.e, composer2);
                    o1.d_2.U(m3, y2.i.d, composer2);
                    y2.h_2 h_2Var3 = y2.i.f;
                    if (composer2.O || !Intrinsics.areEqual(composer2.M(), Integer.valueOf(i7))) {
                        q2.a_2.q(i7, composer2, i7, h_2Var3);
                    }
                    o1.d_2.U(c3, y2.i.c, composer2);
                    l1.h3_2.b("知道了", null, h2.s_2.c, DimensionsKt.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3462, 0, 131058);
                    // The first q(true) closes the button box and the second closes the outer
                    // column opened at the top of this page.
                    composer2.q(true);
                    composer2.q(true);
                }
                return xa.m_2.a;
            case 2:
                o1.p_2 composer3 = (o1.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.D()) {
                    composer3.R();
                } else {
                    // Here the state is read as a Boolean: true shows the hide label and false the
                    // show label, both at 0.7 alpha and size 12.
                    l1.h3_2.b(((Boolean) loginState.getValue()).booleanValue() ? "隐藏" : "显示", null, h2.s_2.c(0.7f, h2.s_2.c), DimensionsKt.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 3456, 0, 131058);
                }
                return xa.m_2.a;
            case 3:
                o1.p_2 composer4 = (o1.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.D()) {
                    composer4.R();
                } else {
                    composer4.X(1376065276);
                    Object M2 = composer4.M();
                    if (M2 == o1.l_2.a) {
                        // StateToggle(13) is remembered once, and the content wraps a page-2
                        // instance that shares the same holder.
                        M2 = new StateToggle(13, loginState);
                        composer4.g0(M2);
                    }
                    composer4.q(false);
                    l1.m1_2.d((kb.a_2) M2, null, false, null, w1.h_2.b(1128164737, new SetupGuideContent(2, loginState), composer4), composer4, 196614, 30);
                }
                return xa.m_2.a;
            case 4:
                o1.p_2 composer5 = (o1.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.D()) {
                    composer5.R();
                } else {
                    // Makes the same icon and description choice as PasswordVisibilityContent page
                    // 0, but the color when true is fixed to AppColors.accent.
                    l1.i0_2.b(((Boolean) loginState.getValue()).booleanValue() ? HidePasswordIcon.getIcon() : ShowPasswordIcon.getIcon(), ((Boolean) loginState.getValue()).booleanValue() ? "隐藏密码" : "显示密码", null, ((Boolean) loginState.getValue()).booleanValue() ? AppColors.accent : h2.s_2.c(0.7f, h2.s_2.c), composer5, 0, 4);
                }
                return xa.m_2.a;
            default:
                o1.p_2 composer6 = (o1.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.D()) {
                    composer6.R();
                } else {
                    composer6.X(-831712656);
                    Object M3 = composer6.M();
                    if (M3 == o1.l_2.a) {
                        // Page 5 mirrors page 3, using StateToggle(19) and a page-4 icon as
                        // content.
                        M3 = new StateToggle(19, loginState);
                        composer6.g0(M3);
                    }
                    composer6.q(false);
                    l1.m1_2.d((kb.a_2) M3, null, false, null, w1.h_2.b(-1368612291, new SetupGuideContent(4, loginState), composer6), composer6, 196614, 30);
                }
                return xa.m_2.a;
        }
    }
}
