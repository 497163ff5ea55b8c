package app.ui;

/**
 * Restart lambda of VideoRecordPanel.ModeSelector: calls it again with the captured arguments and
 * the caller's changed word with bit 0 set.
 */
public final class SignalPanelWrapper implements kb.e_2 {
    public final boolean videoMode;
    public final boolean enabled;
    public final kb.c_2 onModeChange;
    public final int changed;

    public SignalPanelWrapper(boolean videoMode, boolean enabled, kb.c_2 onModeChange, int changed) {
        this.videoMode = videoMode;
        this.enabled = enabled;
        this.onModeChange = onModeChange;
        this.changed = changed;
    }

    @Override
    public final Object h(Object o, Object o2) {
        VideoRecordPanel.ModeSelector(this.videoMode, this.enabled, this.onModeChange, (o1.p_2) o, o1.d_2.X(this.changed | 1));
        return xa.m_2.a;
    }
}
