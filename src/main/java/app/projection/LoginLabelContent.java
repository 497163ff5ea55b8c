/*
 * Passes one of four fixed texts, chosen by index, to l1.h3_2.b with the given composer. Index 0
 * is the username text, 1 and 3 the password text, and 2 the wrong-password text with a color read
 * from the composer.
 */
package app.projection;

public final class LoginLabelContent implements kb.e_2 {
    public static final LoginLabelContent usernameLabel = new LoginLabelContent(0);
    public static final LoginLabelContent passwordLabel = new LoginLabelContent(1);
    public static final LoginLabelContent passwordErrorLabel = new LoginLabelContent(2);
    public static final LoginLabelContent passwordHint = new LoginLabelContent(3);
    public final int index;

    public LoginLabelContent(int i) {
        this.index = i;
    }

    @Override // kb.e_2
    public final Object h(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                o1.p_2 composer = (o1.p_2) obj;
                // The call is skipped only when the low two bits of the second argument equal 2
                // and composer.D() returns true; composer.R() runs instead. For example, flags 6
                // have low bits 2, so D() decides.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    l1.h3_2.b("用户名", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return xa.m_2.a;
            case 1:
                o1.p_2 composer2 = (o1.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.D()) {
                    l1.h3_2.b("密码", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                } else {
                    composer2.R();
                }
                return xa.m_2.a;
            case 2:
                o1.p_2 composer3 = (o1.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.D()) {
                    // The color comes from field w of what composer.k returns for l1.x_2.a and is
                    // passed as the third argument. The final mask 131066 differs from 131070 only
                    // in the value-4 bit.
                    long j = ((l1.v_2) composer3.k(l1.x_2.a)).w;
                    l1.h3_2.b("密码错误", null, j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 131066);
                } else {
                    composer3.R();
                }
                return xa.m_2.a;
            default:
                o1.p_2 composer4 = (o1.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.D()) {
                    l1.h3_2.b("密码", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 131070);
                } else {
                    composer4.R();
                }
                return xa.m_2.a;
        }
    }
}
