/*
 * Stores the seventeen arguments of one RecordingScreen call plus its changed word, and h repeats
 * that call with the composer it is given. The constructor copies each value unchanged, so nulls
 * in the string fields are passed on as they came.
 */
package app.ui;

/**
 * Restart lambda of VideoRecordPanel.RecordingScreen: calls it again with all seventeen captured
 * arguments and the caller's changed word with bit 0 set.
 */
public final class SignalPanelHost implements kb.e_2 {
    public final String bitmapPath;
    public final String prompt;
    public final boolean recording;
    public final boolean generating;
    public final boolean resultProjected;
    public final boolean saving;
    public final String resultText;
    public final String resultSubtitle;
    public final boolean videoMode;
    public final kb.c_2 onModeChange;
    public final int videoDurationSec;
    public final kb.c_2 onDurationChange;
    public final kb.a_2 onToggleRecord;
    public final kb.a_2 onProject;
    public final kb.a_2 onSave;
    public final kb.a_2 onSaveLocal;
    public final kb.a_2 onDiscard;
    /**
     * Kept as captured. h sets bit 0 only in the value it passes, so a field of 8 is sent as 9 on
     * every restart.
     */
    public final int changed;

    public SignalPanelHost(String bitmapPath, String prompt, boolean recording, boolean generating, boolean resultProjected,
            boolean saving, String resultText, String resultSubtitle, boolean videoMode, kb.c_2 onModeChange,
            int videoDurationSec, kb.c_2 onDurationChange, kb.a_2 onToggleRecord, kb.a_2 onProject, kb.a_2 onSave,
            kb.a_2 onSaveLocal, kb.a_2 onDiscard, int changed) {
        this.bitmapPath = bitmapPath;
        this.prompt = prompt;
        this.recording = recording;
        this.generating = generating;
        this.resultProjected = resultProjected;
        this.saving = saving;
        this.resultText = resultText;
        this.resultSubtitle = resultSubtitle;
        this.videoMode = videoMode;
        this.onModeChange = onModeChange;
        this.videoDurationSec = videoDurationSec;
        this.onDurationChange = onDurationChange;
        this.onToggleRecord = onToggleRecord;
        this.onProject = onProject;
        this.onSave = onSave;
        this.onSaveLocal = onSaveLocal;
        this.onDiscard = onDiscard;
        this.changed = changed;
    }

    @Override
    public final Object h(Object o, Object o2) {
        // RecordingScreen receives these by position, not by name, so the field names need not
        // match its parameters. Swapping two fields of one type still compiles but feeds the wrong
        // values; examples are any of the four booleans from recording to saving, or the five
        // kb.a_2 callbacks after onDurationChange. The second argument of h is unused.
        VideoRecordPanel.RecordingScreen(this.bitmapPath, this.prompt, this.recording, this.generating, this.resultProjected,
                this.saving, this.resultText, this.resultSubtitle, this.videoMode, this.onModeChange, this.videoDurationSec,
                this.onDurationChange, this.onToggleRecord, this.onProject, this.onSave, this.onSaveLocal, this.onDiscard,
                (o1.p_2) o, o1.d_2.X(this.changed | 1));
        return xa.m_2.a;
    }
}
