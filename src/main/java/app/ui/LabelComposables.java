/*
 * Supplies fixed label and icon slot content as shared instances, one per variant number from 0 to
 * 17, each called with a composer and an int flag. h switches on the variant. Most cases make one
 * l1.h3_2.b text call with a literal string. Cases 0, 3 and 4 wrap their content in a node opened
 * with a0() and closed with q(true). Cases 3 and 15 emit icons through l1.i0_2.b, and case 15
 * builds its vector path once and keeps it in lb_2.a. All cases share one gate: when the flag's
 * low two bits equal 2 and D() is true, only R() is called.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import app.theme.AppColors;
import app.arttext.lb_2;
import app.arttext.nf;
import app.arttext.rb_2;

public final class LabelComposables implements kb.e_2 {
    public static final LabelComposables CloseMarkLabel;
    public static final LabelComposables CloseTextLabel;
    public static final LabelComposables FileNameHintLabel;
    public static final LabelComposables FileNameLabel;
    public static final LabelComposables InputTextLabel;
    public static final LabelComposables InputTextLabel2;
    public static final LabelComposables IpAddressLabel;
    public static final LabelComposables MaxFrameRateLabel;
    public static final LabelComposables PasswordLabel;
    public static final LabelComposables RefreshLabel;
    public static final LabelComposables RefreshListLabel;
    public static final LabelComposables RemarkHintLabel;
    public static final LabelComposables RemarkNameLabel;
    public static final LabelComposables UploadConfigLabel;
    public static final LabelComposables UsernameLabel;
    public static final LabelComposables WifiPasswordLabel;
    public static final LabelComposables WifiSsidLabel;
    /**
     * This field is set in its initializer and the rest in the static block. The variant number,
     * not the declaration order, decides what h draws.
     */
    public static final LabelComposables CloseIconLabel = new LabelComposables(15);
    /**
     * Selects the case in h. Variant 17, and any value outside 0 to 16, falls to the default
     * branch.
     */
    public final int variant;

    public LabelComposables(int i) {
        this.variant = i;
    }

    static {
        // The numbers do not follow declaration order, for example CloseMarkLabel is 0 and
        // WifiSsidLabel is 16. Check the number here before editing a case.
        WifiSsidLabel = new LabelComposables(16);
        WifiPasswordLabel = new LabelComposables(17);
        CloseMarkLabel = new LabelComposables(0);
        IpAddressLabel = new LabelComposables(1);
        MaxFrameRateLabel = new LabelComposables(2);
        RefreshListLabel = new LabelComposables(3);
        CloseTextLabel = new LabelComposables(4);
        RefreshLabel = new LabelComposables(5);
        FileNameLabel = new LabelComposables(6);
        FileNameHintLabel = new LabelComposables(7);
        UploadConfigLabel = new LabelComposables(8);
        UsernameLabel = new LabelComposables(9);
        PasswordLabel = new LabelComposables(10);
        RemarkNameLabel = new LabelComposables(11);
        RemarkHintLabel = new LabelComposables(12);
        InputTextLabel = new LabelComposables(13);
        InputTextLabel2 = new LabelComposables(14);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // Every branch returns this same value.
        xa.m_2 unit = xa.m_2.a;
        // The flag is read as a Number, and only its low two bits matter to the gate in each case.
        int intValue = ((Number) obj2).intValue();
        switch (this.variant) {
            case 0:
                o1.p_2 composer = (o1.p_2) obj;
                // Content is emitted unless the low two bits are 2 and D() is true. A flag of 3
                // gives 3, so it always emits, while a flag of 2 leaves the choice to D().
                if ((intValue & 3) != 2 || !composer.D()) {
                    // These four values are gathered first and written into the node between a0()
                    // and q(true). Cases 3 and 4 repeat this sequence step for step and differ
                    // only in the content emitted.
                    w2.f0_2 measurePolicy = y0.p_2.e(a2.b_2.s, false);
                    int keyHash = composer.P;
                    o1.i1_2 locals = composer.m();
                    a2.p_2 modifier = a2.a_2.c(a2.m_2.a, composer);
                    y2.j_2.D.getClass();
                    y2.n_2 factory = y2.i.b;
                    composer.a0();
                    // When O is true, the node is created through l(factory), and otherwise j0()
                    // is called. Both paths then run the same U writes.
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.j0();
                    }
                    o1.d_2.U(measurePolicy, y2.i.e, composer);
                    o1.d_2.U(locals, y2.i.d, composer);
                    y2.h_2 keyHashSetter = y2.i.f;
                    // The key hash is written only when O is true or M() returns something other
                    // than P boxed as an Integer. With P = 7 and M() returning 7, the setter is
                    // skipped.
                    if (composer.O || !Intrinsics.areEqual(composer.M(), Integer.valueOf(keyHash))) {
                        q2.a_2.q(keyHash, composer, keyHash, keyHashSetter);
                    }
                    o1.d_2.U(modifier, y2.i.c, composer);
                    // This text call sits inside the node. It passes 18 to nf.b, and case 4 draws
                    // the same literal with 16.
                    l1.h3_2.b("\u2715", null, h2.s_2.c, nf.b(18), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058);
                    // q(true) pairs with the a0() above, so keep both whenever the content
                    // changes.
                    composer.q(true);
                    break;
                }
                // The gated-off path emits nothing and only calls R().
                composer.R();
                break;
            case 1:
                if ((intValue & 3) != 2 || !((o1.p_2) obj).D()) {
                    // Calls here that set both a color and an nf.b argument end with 3462, 0,
                    // 131058. Calls with neither use 6 and 131070, and color alone uses 390 and
                    // 131066.
                    l1.h3_2.b("IP \u5730\u5740", null, h2.s_2.c, nf.b(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, (o1.p_2) obj, 3462, 0, 131058);
                    break;
                } else {
                    ((o1.p_2) obj).R();
                    break;
                }
            case 2:
                if ((intValue & 3) != 2 || !((o1.p_2) obj).D()) {
                    l1.h3_2.b("\u6700\u5927\u5e27\u7387", null, h2.s_2.c, nf.b(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, (o1.p_2) obj, 3462, 0, 131058);
                    break;
                } else {
                    ((o1.p_2) obj).R();
                    break;
                }
            case 3:
                o1.p_2 composer2 = (o1.p_2) obj;
                if ((intValue & 3) != 2 || !composer2.D()) {
                    w2.f0_2 measurePolicy2 = y0.p_2.e(a2.b_2.s, false);
                    int keyHash2 = composer2.P;
                    o1.i1_2 locals2 = composer2.m();
                    a2.p_2 modifier2 = a2.a_2.c(a2.m_2.a, composer2);
                    y2.j_2.D.getClass();
                    y2.n_2 factory2 = y2.i.b;
                    composer2.a0();
                    if (composer2.O) {
                        composer2.l(factory2);
                    } else {
                        composer2.j0();
                    }
                    o1.d_2.U(measurePolicy2, y2.i.e, composer2);
                    o1.d_2.U(locals2, y2.i.d, composer2);
                    y2.h_2 keyHashSetter2 = y2.i.f;
                    if (composer2.O || !Intrinsics.areEqual(composer2.M(), Integer.valueOf(keyHash2))) {
                        q2.a_2.q(keyHash2, composer2, keyHash2, keyHashSetter2);
                    }
                    o1.d_2.U(modifier2, y2.i.c, composer2);
                    // The icon comes from rb_2.a(), the same icon the default branch of
                    // StatusComposables uses. The 18 is paired with a2.m_2.a in the third
                    // argument.
                    l1.i0_2.b(rb_2.a(), "\u5237\u65b0\u5217\u8868", androidx.compose.foundation.layout.c_2.k(a2.m_2.a, 18), h2.s_2.c, composer2, 3504, 0);
                    composer2.q(true);
                    break;
                } else {
                    composer2.R();
                    break;
                }
            case 4:
                o1.p_2 composer3 = (o1.p_2) obj;
                if ((intValue & 3) != 2 || !composer3.D()) {
                    w2.f0_2 measurePolicy3 = y0.p_2.e(a2.b_2.s, false);
                    int keyHash3 = composer3.P;
                    o1.i1_2 locals3 = composer3.m();
                    a2.p_2 modifier3 = a2.a_2.c(a2.m_2.a, composer3);
                    y2.j_2.D.getClass();
                    y2.n_2 factory3 = y2.i.b;
                    composer3.a0();
                    if (composer3.O) {
                        composer3.l(factory3);
                    } else {
                        composer3.j0();
                    }
                    o1.d_2.U(measurePolicy3, y2.i.e, composer3);
                    o1.d_2.U(locals3, y2.i.d, composer3);
                    y2.h_2 keyHashSetter3 = y2.i.f;
                    if (composer3.O || !Intrinsics.areEqual(composer3.M(), Integer.valueOf(keyHash3))) {
                        q2.a_2.q(keyHash3, composer3, keyHash3, keyHashSetter3);
                    }
                    o1.d_2.U(modifier3, y2.i.c, composer3);
                    l1.h3_2.b("\u2715", null, h2.s_2.c, nf.b(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 3462, 0, 131058);
                    composer3.q(true);
                    break;
                } else {
                    composer3.R();
                    break;
                }
            case 5:
                if ((intValue & 3) != 2 || !((o1.p_2) obj).D()) {
                    // The literal matches case 3's icon description, but here it is drawn as text
                    // with nf.b(13).
                    l1.h3_2.b("\u5237\u65b0\u5217\u8868", null, h2.s_2.c, nf.b(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, (o1.p_2) obj, 3462, 0, 131058);
                    break;
                } else {
                    ((o1.p_2) obj).R();
                    break;
                }
            case 6:
                if ((intValue & 3) != 2 || !((o1.p_2) obj).D()) {
                    // Only the text is supplied, with the color and size left at 0L. Case 11 is
                    // built the same way.
                    l1.h3_2.b("\u6587\u4ef6\u540d", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (o1.p_2) obj, 6, 0, 131070);
                    break;
                } else {
                    ((o1.p_2) obj).R();
                    break;
                }
            case 7:
                if ((intValue & 3) != 2 || !((o1.p_2) obj).D()) {
                    // The color comes from h2.j0.d with a fixed long rather than h2.s_2.c, and no
                    // nf.b argument is given.
                    l1.h3_2.b("\u6587\u4ef6\u540d\uff08\u82f1\u6587/\u6570\u5b57\uff09", null, h2.j0.d(4284900966L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (o1.p_2) obj, 390, 0, 131066);
                    break;
                } else {
                    ((o1.p_2) obj).R();
                    break;
                }
            case 8:
                if ((intValue & 3) != 2 || !((o1.p_2) obj).D()) {
                    // This is the only label passing a fifth argument, m3.l_2.u, and its trailing
                    // ints become 200070 and 131026.
                    l1.h3_2.b("\u4e0a\u4f20\u77eb\u6b63\u914d\u7f6e\u5230\u4e91\u7aef", null, h2.s_2.c, nf.b(16), m3.l_2.u, null, 0L, null, 0L, 0, false, 0, 0, null, (o1.p_2) obj, 200070, 0, 131026);
                    break;
                } else {
                    ((o1.p_2) obj).R();
                    break;
                }
            case 9:
                if ((intValue & 3) != 2 || !((o1.p_2) obj).D()) {
                    // Cases 9 and 10 differ only in their string, and both use the 0.7f form of
                    // h2.s_2.c.
                    l1.h3_2.b("\u7528\u6237\u540d", null, h2.s_2.c(0.7f, h2.s_2.c), nf.b(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, (o1.p_2) obj, 3462, 0, 131058);
                    break;
                } else {
                    ((o1.p_2) obj).R();
                    break;
                }
            case 10:
                if ((intValue & 3) != 2 || !((o1.p_2) obj).D()) {
                    l1.h3_2.b("\u5bc6\u7801", null, h2.s_2.c(0.7f, h2.s_2.c), nf.b(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, (o1.p_2) obj, 3462, 0, 131058);
                    break;
                } else {
                    ((o1.p_2) obj).R();
                    break;
                }
            case 11:
                if ((intValue & 3) != 2 || !((o1.p_2) obj).D()) {
                    l1.h3_2.b("\u5907\u6ce8\u540d\u79f0", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (o1.p_2) obj, 6, 0, 131070);
                    break;
                } else {
                    ((o1.p_2) obj).R();
                    break;
                }
            case 12:
                if ((intValue & 3) != 2 || !((o1.p_2) obj).D()) {
                    // The same pattern as cases 13 and 14, but with a 0.3f factor.
                    l1.h3_2.b("\u4fbf\u4e8e\u8bc6\u522b\u7684\u540d\u5b57", null, h2.s_2.c(0.3f, h2.s_2.c), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (o1.p_2) obj, 390, 0, 131066);
                    break;
                } else {
                    ((o1.p_2) obj).R();
                    break;
                }
            case 13:
                if ((intValue & 3) != 2 || !((o1.p_2) obj).D()) {
                    // Cases 13 and 14 show the same literal and differ only in the factor, 0.4f
                    // here and 0.5f there. InputTextLabel and InputTextLabel2 look alike apart
                    // from that.
                    l1.h3_2.b("\u8f93\u5165\u6587\u5b57", null, h2.s_2.c(0.4f, h2.s_2.c), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (o1.p_2) obj, 390, 0, 131066);
                    break;
                } else {
                    ((o1.p_2) obj).R();
                    break;
                }
            case 14:
                if ((intValue & 3) != 2 || !((o1.p_2) obj).D()) {
                    l1.h3_2.b("\u8f93\u5165\u6587\u5b57", null, h2.s_2.c(0.5f, h2.s_2.c), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (o1.p_2) obj, 390, 0, 131066);
                    break;
                } else {
                    ((o1.p_2) obj).R();
                    break;
                }
            case 15:
                o1.p_2 composer4 = (o1.p_2) obj;
                if ((intValue & 3) != 2 || !composer4.D()) {
                    // Built once and cached for later compositions
                    m2.f_2 closeIcon = lb_2.a;
                    // lb_2.a is a static field outside this class. Once it holds a value, this
                    // block is skipped on later calls.
                    if (closeIcon == null) {
                        // The four 24.0f arguments match the 0 to 24 range of the path coordinates
                        // below.
                        m2.e_2 builder = new m2.e_2("Filled.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = m2.h0.a;
                        h2.q0_2 fill = new h2.q0_2(h2.s_2.b);
                        b0.n1_2 pathBuilder = new b0.n1_2(1);
                        // The outline starts at (19, 6.41) and runs through eleven more points.
                        // Each point's reflection about (12, 12) is also in the list, for example
                        // (6.41, 5) and (17.59, 19), and h() ends the figure.
                        pathBuilder.n(19.0f, 6.41f);
                        pathBuilder.l(17.59f, 5.0f);
                        pathBuilder.l(12.0f, 10.59f);
                        pathBuilder.l(6.41f, 5.0f);
                        pathBuilder.l(5.0f, 6.41f);
                        pathBuilder.l(10.59f, 12.0f);
                        pathBuilder.l(5.0f, 17.59f);
                        pathBuilder.l(6.41f, 19.0f);
                        pathBuilder.l(12.0f, 13.41f);
                        pathBuilder.l(17.59f, 19.0f);
                        pathBuilder.l(19.0f, 17.59f);
                        pathBuilder.l(13.41f, 12.0f);
                        pathBuilder.h();
                        // pathBuilder.a is added with the fill, and b() then produces the value
                        // that is cached and used for this call.
                        m2.e_2.a(builder, pathBuilder.a, fill);
                        m2.f_2 builtIcon = builder.b();
                        lb_2.a = builtIcon;
                        closeIcon = builtIcon;
                    }
                    // The icon is tinted with AppColors.IconTintColor, and the literal is passed
                    // as the second argument.
                    l1.i0_2.b(closeIcon, "\u5173\u95ed", null, AppColors.IconTintColor, composer4, 3120, 4);
                    break;
                } else {
                    composer4.R();
                    break;
                }
            case 16:
                if ((intValue & 3) != 2 || !((o1.p_2) obj).D()) {
                    l1.h3_2.b("WiFi \u540d\u79f0 (SSID)", null, h2.s_2.c, nf.b(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, (o1.p_2) obj, 3462, 0, 131058);
                    break;
                } else {
                    ((o1.p_2) obj).R();
                    break;
                }
            default:
                // This branch serves WifiPasswordLabel (variant 17) and any number not matched
                // above.
                if ((intValue & 3) != 2 || !((o1.p_2) obj).D()) {
                    l1.h3_2.b("WiFi \u5bc6\u7801", null, h2.s_2.c, nf.b(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, (o1.p_2) obj, 3462, 0, 131058);
                    break;
                } else {
                    ((o1.p_2) obj).R();
                    break;
                }
        }
        return unit;
    }
}
