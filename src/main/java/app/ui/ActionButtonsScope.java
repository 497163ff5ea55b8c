/*
 * Keeps the three callbacks and the changed word of one ParamsPanelKt.ActionButtons call, so that
 * h can run that call again with the composer it receives.
 */
package app.ui;

/** Restarts ParamsPanelKt.ActionButtons with the arguments of its last run. */
public final class ActionButtonsScope implements kb.e_2 {
    public final kb.a_2 onSaveClick;
    public final kb.a_2 onFactoryReset;
    public final kb.a_2 onRestore;
    public final int changed;

    public ActionButtonsScope(kb.a_2 onSaveClick, kb.a_2 onFactoryReset, kb.a_2 onRestore, int changed) {
        this.onSaveClick = onSaveClick;
        this.onFactoryReset = onFactoryReset;
        this.onRestore = onRestore;
        this.changed = changed;
    }

    @Override
    public Object h(Object p1, Object p2) {
        // Bit 0 is ORed in before the word goes through o1.d_2.X, so changed 6 becomes 7 and 7
        // stays 7.
        ParamsPanelKt.ActionButtons(onSaveClick, onFactoryReset, onRestore, (o1.p_2) p1, o1.d_2.X(changed | 1));
        return xa.m_2.a;
    }
}
