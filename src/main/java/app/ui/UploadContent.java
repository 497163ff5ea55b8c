/*
 * Captures every argument of ParamsPanelKt.ParamGroup so that the call can be repeated later with
 * only a composer. The eleven values and three actions are stored as given and passed back in the
 * same order. The two int fields go through o1.d_2.X before the call, and the first of them has
 * its low bit forced on.
 */
package app.ui;

public final class UploadContent implements kb.e_2 {
    public final String title;
    public final String subtitle;
    public final String label;
    public final String hint;
    public final String placeholder;
    public final boolean enabled;
    public final String value;
    public final String suffix;
    public final boolean showSuffix;
    public final boolean expanded;
    public final boolean multiline;
    public final kb.a_2 onPrimary;
    public final kb.a_2 onSecondary;
    public final kb.a_2 onTertiary;
    public final int changed;
    public final int changed1;

    public UploadContent(String title, String subtitle, String label, String hint, String placeholder,
                         boolean enabled, String value, String suffix, boolean showSuffix,
                         boolean expanded, boolean multiline, kb.a_2 onPrimary,
                         kb.a_2 onSecondary, kb.a_2 onTertiary, int changed, int changed1) {
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.hint = hint;
        this.placeholder = placeholder;
        this.enabled = enabled;
        this.value = value;
        this.suffix = suffix;
        this.showSuffix = showSuffix;
        this.expanded = expanded;
        this.multiline = multiline;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object h(Object p1, Object p2) {
        // Only the first argument is read, as the composer; the second is ignored.
        o1.p_2 composer = (o1.p_2) p1;
        // OR with 1 sets bit 0, so a stored 6 becomes 7 and a stored 7 stays 7 before X is
        // applied; changed1 is passed to X unaltered.
        int changedLhs = o1.d_2.X(this.changed | 1);
        int changedRhs = o1.d_2.X(this.changed1);
        ParamsPanelKt.ParamGroup(this.title, this.subtitle, this.label, this.hint, this.placeholder,
                this.enabled, this.value, this.suffix, this.showSuffix, this.expanded, this.multiline,
                this.onPrimary, this.onSecondary, this.onTertiary, composer, changedLhs, changedRhs);
        return xa.m_2.a;
    }
}
