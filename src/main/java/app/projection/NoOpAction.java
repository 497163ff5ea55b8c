/*
 * Two-argument action whose kind picks a composable call. Kind 0 calls ArtTextKt.MobileDataTip,
 * kind 1 does nothing, and any other kind calls ParamsPanelKt.EditorContainer, each using the
 * first argument as the composer.
 */
package app.projection;

import app.arttext.ArtTextKt;
import app.ui.ParamsPanelKt;

public final class NoOpAction implements kb.e_2 {

    public NoOpAction() {
        // The no-argument constructor always yields kind 1, the branch that ignores both
        // arguments.
        this.kind = 1;
    }

    public final int kind;

    @Override
    public final Object h(Object var1, Object var2) {
        switch (kind) {
            case 0:
                ArtTextKt.MobileDataTip((o1.p_2) var1, o1.d_2.X(1));
                break;
            case 1:
                // 两个参数都不使用
                break;
            default:
                ParamsPanelKt.EditorContainer(o1.d_2.X(1), (o1.p_2) var1);
        }
        return xa.m_2.a;
    }

    public NoOpAction(int unused, int kind) {
        this.kind = kind;
    }
}
