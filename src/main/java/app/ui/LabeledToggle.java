/*
 * Forwards its stored label, enabled and checked flags and click action, together with the
 * composer, to VideoRecordPanel.OptionChip.
 */
package app.ui;

public final class LabeledToggle implements kb.e_2 {
    public final String label;
    public final boolean enabled;
    public final boolean checked;
    public final kb.a_2 onClick;
    public final int flags;

    public LabeledToggle(String label, boolean enabled, boolean checked, kb.a_2 onClick, int flags) {
        this.label = label;
        this.enabled = enabled;
        this.checked = checked;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object h(Object o, Object o2) {
        o1.p_2 composer = (o1.p_2) o;
        ((Integer) o2).intValue();
        // The incoming int is unboxed and discarded; the change value comes from o1.d_2.X on flags
        // with bit 1 set, so flags 0 becomes X(1) and flags 4 becomes X(5).
        int changed = o1.d_2.X(this.flags | 1);
        VideoRecordPanel.OptionChip(this.label, this.enabled, this.checked, this.onClick, composer, changed);
        return xa.m_2.a;
    }
}
