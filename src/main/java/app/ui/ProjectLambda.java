/*
 * Wraps SwitchRow so it can be called later with only a composer, passing the stored state,
 * callback and o1.d_2.X(55); the constructor int and the second call argument are ignored.
 */
package app.ui;

public final class ProjectLambda implements kb.e_2 {
    public final boolean checked;
    public final kb.c_2 onCheckedChange;

    public ProjectLambda(boolean checked, kb.c_2 onCheckedChange, int unused) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
    }

    @Override
    public Object h(Object p1, Object p2) {
        o1.p_2 composer = (o1.p_2) p1;
        int changed = o1.d_2.X(55);
        ParamsPanelKt.SwitchRow(this.checked, this.onCheckedChange, composer, changed);
        return xa.m_2.a;
    }
}
