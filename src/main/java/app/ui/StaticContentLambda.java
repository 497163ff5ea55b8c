package app.ui;

/**
 * Fixed button content: kind 24 is the 存到手机 label of VideoRecordPanel.SaveToPhoneButton, in
 * the button's content colour.
 */
public final class StaticContentLambda implements kb.f_2 {
    public final int kind;

    public StaticContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object f(Object scope, Object composerObj, Object changedObj) {
        o1.p_2 composer = (o1.p_2) composerObj;
        if ((((Number) changedObj).intValue() & 17) == 16 && composer.D()) {
            composer.R();
        } else {
            l1.h3_2.b("\u5b58\u5230\u624b\u673a", null, 0L, app.arttext.nf.b(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131062);
        }
        return xa.m_2.a;
    }
}
