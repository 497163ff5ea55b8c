/*
 * Holds one SelectableLabel call's arguments and repeats that call when h runs.
 */
package app.ui;

/** Restarts ParamsPanelKt.SelectableLabel with the arguments of its last run. */
public final class SelectableLabelScope implements kb.e_2 {
    public final String text;
    public final boolean selected;
    public final kb.a_2 onClick;
    public final int changed;

    public SelectableLabelScope(String text, boolean selected, kb.a_2 onClick, int changed) {
        this.text = text;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object h(Object p1, Object p2) {
        // p1 becomes the composer and p2 is ignored. A stored changed of 4 is passed on as 5,
        // while the field keeps 4.
        ParamsPanelKt.SelectableLabel(text, selected, onClick, (o1.p_2) p1, o1.d_2.X(changed | 1));
        return xa.m_2.a;
    }
}
