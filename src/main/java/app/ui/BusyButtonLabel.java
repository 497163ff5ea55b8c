package app.ui;

/** Label of the text editor's cancel button (TextEditorContent): 取消, or 取消合成 while the video is being composed. */
public final class BusyButtonLabel implements kb.f_2 {
    public final boolean busy;
    public final int variant;

    public BusyButtonLabel(boolean busy, int variant) {
        this.busy = busy;
        this.variant = variant;
    }

    @Override
    public final Object f(Object scope, Object composerArg, Object changedArg) {
        o1.p_2 composer = (o1.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.D()) {
            composer.R();
        } else {
            String label = this.busy ? "\u53d6\u6d88\u5408\u6210" : "\u53d6\u6d88";
            l1.h3_2.b(label, null, h2.s_2.c(0.8F, h2.s_2.c), app.arttext.nf.b(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
        }
        return xa.m_2.a;
    }
}
