/*
 * Renders a show/hide password toggle from a Boolean state. Page 1 remembers a StateAction and
 * hands it to l1.m1_2.d, whose content is a page-0 instance that draws the icon. The two
 * constructors differ only in argument order, and that order alone selects the page: (long, state)
 * gives page 0 and (state, long) gives page 1.
 */
package app.projection;

import app.arttext.ShowPasswordIcon;
import app.arttext.HidePasswordIcon;

public final class PasswordVisibilityContent implements kb.e_2 {
    public final int pageIndex;
    public final o1.x0_2 visibleState;
    public final long color;

    public PasswordVisibilityContent(long j, o1.x0_2 mutableState) {
        this.pageIndex = 0;
        this.color = j;
        this.visibleState = mutableState;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.pageIndex) {
            case 0:
                o1.p_2 composer = (o1.p_2) obj;
                // When the low two bits of the second argument equal 2 and composer.D() is true,
                // composer.R() runs and nothing is drawn on this pass.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    // A true state shows the hide icon with the hide-password description in the
                    // given color. False shows the show icon tinted with h2.s_2.c at 0.7 alpha.
                    l1.i0_2.b(((Boolean) visibleState.getValue()).booleanValue() ? HidePasswordIcon.getIcon() : ShowPasswordIcon.getIcon(),
                            ((Boolean) visibleState.getValue()).booleanValue() ? "隐藏密码" : "显示密码", null,
                            ((Boolean) visibleState.getValue()).booleanValue() ? this.color : h2.s_2.c(0.7f, h2.s_2.c), composer, 0, 4);
                }
                return xa.m_2.a;
            default:
                o1.p_2 composer2 = (o1.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.D()) {
                    composer2.R();
                } else {
                    composer2.X(-1048336901);
                    Object M = composer2.M();
                    // The StateAction is built only when the slot read by M() still holds the
                    // o1.l_2.a sentinel, and it is then stored with g0, so later passes reuse the
                    // same object. X and q(false) bracket this lookup.
                    if (M == o1.l_2.a) {
                        M = new StateAction(16, visibleState);
                        composer2.g0(M);
                    }
                    composer2.q(false);
                    l1.m1_2.d((kb.a_2) M, null, false, null, w1.h_2.b(-1918565461, new PasswordVisibilityContent(color, visibleState), composer2), composer2, 196614, 30);
                }
                return xa.m_2.a;
        }
    }

    public PasswordVisibilityContent(o1.x0_2 mutableState, long j) {
        this.pageIndex = 1;
        this.visibleState = mutableState;
        this.color = j;
    }
}
