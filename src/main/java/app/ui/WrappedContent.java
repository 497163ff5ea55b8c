/*
 * Captures every argument of DeviceDialogsKt.showRenameDialog so that the dialog call can be
 * replayed later with just a composer. The thirteen stored values and callbacks are passed back in
 * their constructor order. changed and changed1 go through o1.d_2.X, with bit 0 of the first
 * forced on, while flags is passed unchanged.
 */
package app.ui;

public final class WrappedContent implements kb.e_2 {
    public final String name;
    public final boolean enabled;
    public final boolean selected;
    public final float alpha;
    public final long sizeBytes;
    public final long timestamp;
    public final float progress;
    public final boolean visible;
    public final boolean dismissible;
    public final kb.a_2 onConfirm;
    public final kb.c_2 onValueChange;
    public final kb.a_2 onCancel;
    public final kb.a_2 onDismiss;
    public final int changed;
    public final int changed1;
    public final int flags;

    public WrappedContent(String name, boolean enabled, boolean selected, float alpha,
                          long sizeBytes, long timestamp, float progress, boolean visible,
                          boolean dismissible, kb.a_2 onConfirm, kb.c_2 onValueChange,
                          kb.a_2 onCancel, kb.a_2 onDismiss, int changed, int changed1, int flags) {
        this.name = name;
        this.enabled = enabled;
        this.selected = selected;
        this.alpha = alpha;
        this.sizeBytes = sizeBytes;
        this.timestamp = timestamp;
        this.progress = progress;
        this.visible = visible;
        this.dismissible = dismissible;
        this.onConfirm = onConfirm;
        this.onValueChange = onValueChange;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.changed1 = changed1;
        this.flags = flags;
    }

    @Override
    public Object h(Object p1, Object p2) {
        // Only the first argument is read, as the composer; the second is never used.
        o1.p_2 composer = (o1.p_2) p1;
        // For example, a stored changed of 4 becomes 5 before X is applied, and a value that is
        // already odd stays the same.
        int changedLhs = o1.d_2.X(this.changed | 1);
        int changedRhs = o1.d_2.X(this.changed1);
        // flags, unlike the other two ints, skips X and reaches the dialog exactly as it was
        // stored.
        DeviceDialogsKt.showRenameDialog(this.name, this.enabled, this.selected, this.alpha, this.sizeBytes,
                this.timestamp, this.progress, this.visible, this.dismissible, this.onConfirm,
                this.onValueChange, this.onCancel, this.onDismiss, composer, changedLhs, changedRhs, this.flags);
        return xa.m_2.a;
    }
}
