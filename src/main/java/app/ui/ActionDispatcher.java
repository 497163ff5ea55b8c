package app.ui;

/**
 * Restart lambda of VideoRecordPanel.ActionButton: calls it again with the captured text, enabled
 * flag and onClick and the caller's changed word with bit 0 set.
 */
public final class ActionDispatcher implements kb.e_2 {
    public final int kind;
    public final String text;
    public final boolean enabled;
    public final kb.a_2 onClick;
    public final int changed;

    public ActionDispatcher(String text, boolean enabled, kb.a_2 onClick, int changed, int kind) {
        this.kind = kind;
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object h(Object o, Object o2) {
        VideoRecordPanel.ActionButton(this.text, this.enabled, this.onClick, (o1.p_2) o, o1.d_2.X(this.changed | 1));
        return xa.m_2.a;
    }
}
