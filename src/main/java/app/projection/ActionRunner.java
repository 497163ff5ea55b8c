/*
 * Wraps another kb.a_2 so that calling b() runs the wrapped action and then returns xa.m_2.a
 * instead of whatever the wrapped call returned. kind_ picks a switch branch, but every branch,
 * default included, does the same two steps, so any int kind gives the same behaviour.
 */
package app.projection;

public final class ActionRunner implements kb.a_2 {
    /**
     * The wrapped action; the value its own b() returns is dropped.
     */
    public final kb.a_2 delegate_;
    /**
     * Branch selector read by b(); values 0 to 28 each have a case, and anything else, negatives
     * included, falls to default, which acts the same.
     */
    public final int kind_;

    /**
     * Stores the arguments as given; a null delegate is not rejected here and only fails with a
     * NullPointerException when b() runs.
     */
    public ActionRunner(kb.a_2 delegate, int kind) {
        this.kind_ = kind;
        this.delegate_ = delegate;
    }

    /**
     * Calls delegate_.b() exactly once, then returns xa.m_2.a; if the delegate throws, the
     * exception propagates and nothing is returned.
     */
    @Override
    public final Object b() {
        switch (this.kind_) {
            case 0:
                this.delegate_.b();
                return xa.m_2.a;
            case 1:
                this.delegate_.b();
                return xa.m_2.a;
            case 2:
                this.delegate_.b();
                return xa.m_2.a;
            case 3:
                this.delegate_.b();
                return xa.m_2.a;
            case 4:
                this.delegate_.b();
                return xa.m_2.a;
            case 5:
                this.delegate_.b();
                return xa.m_2.a;
            case 6:
                this.delegate_.b();
                return xa.m_2.a;
            case 7:
                this.delegate_.b();
                return xa.m_2.a;
            case 8:
                this.delegate_.b();
                return xa.m_2.a;
            case 9:
                this.delegate_.b();
                return xa.m_2.a;
            case 10:
                this.delegate_.b();
                return xa.m_2.a;
            case 11:
                this.delegate_.b();
                return xa.m_2.a;
            case 12:
                this.delegate_.b();
                return xa.m_2.a;
            case 13:
                this.delegate_.b();
                return xa.m_2.a;
            case 14:
                this.delegate_.b();
                return xa.m_2.a;
            case 15:
                this.delegate_.b();
                return xa.m_2.a;
            case 16:
                this.delegate_.b();
                return xa.m_2.a;
            case 17:
                this.delegate_.b();
                return xa.m_2.a;
            case 18:
                this.delegate_.b();
                return xa.m_2.a;
            case 19:
                this.delegate_.b();
                return xa.m_2.a;
            case 20:
                this.delegate_.b();
                return xa.m_2.a;
            case 21:
                this.delegate_.b();
                return xa.m_2.a;
            case 22:
                this.delegate_.b();
                return xa.m_2.a;
            case 23:
                this.delegate_.b();
                return xa.m_2.a;
            case 24:
                this.delegate_.b();
                return xa.m_2.a;
            case 25:
                this.delegate_.b();
                return xa.m_2.a;
            case 26:
                this.delegate_.b();
                return xa.m_2.a;
            case 27:
                this.delegate_.b();
                return xa.m_2.a;
            case 28:
                this.delegate_.b();
                return xa.m_2.a;
            default:
                this.delegate_.b();
                return xa.m_2.a;
        }
    }
}
