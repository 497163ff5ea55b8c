/*
 * Keeps the thirteen arguments of one ScreenComposablesKt.projectDialog call so the dialog can be
 * called again with the same values. The constructor only stores them, and h replays them with the
 * composer it is handed.
 */
package app.ui;

import java.io.File;

/** Restart lambda of ScreenComposablesKt.projectDialog, with all its arguments and the caller's changed word with bit 0 set. */
public final class ProjectDialogRestart implements kb.e_2 {
    public final kb.a_2 onDismiss;
    public final kb.h_2 onProjectStatic;
    public final kb.i onCompose;
    public final File staticSourceFile;
    public final boolean processing;
    public final float level;
    public final String font;
    public final boolean loopEnabled;
    public final String loopMetaKey;
    public final kb.c_2 onStatusChanged;
    public final kb.c_2 onProgressChanged;
    public final boolean initialEnabled;
    /**
     * Stored as the caller gave it. Only the copy passed on in h gets bit 0, so repeated restarts
     * never change this field.
     */
    public final int changed;

    public ProjectDialogRestart(kb.a_2 onDismiss, kb.h_2 onProjectStatic, kb.i onCompose, File staticSourceFile, boolean processing,
            float level, String font, boolean loopEnabled, String loopMetaKey, kb.c_2 onStatusChanged, kb.c_2 onProgressChanged,
            boolean initialEnabled, int changed) {
        this.onDismiss = onDismiss;
        this.onProjectStatic = onProjectStatic;
        this.onCompose = onCompose;
        this.staticSourceFile = staticSourceFile;
        this.processing = processing;
        this.level = level;
        this.font = font;
        this.loopEnabled = loopEnabled;
        this.loopMetaKey = loopMetaKey;
        this.onStatusChanged = onStatusChanged;
        this.onProgressChanged = onProgressChanged;
        this.initialEnabled = initialEnabled;
        this.changed = changed;
    }

    @Override
    public final Object h(Object o, Object o2) {
        // The order must match projectDialog's parameters, which the fields follow. The first
        // argument of h becomes the composer and the second is unused. A changed word of 6 is
        // passed on as 7, and 7 stays 7.
        ScreenComposablesKt.projectDialog(this.onDismiss, this.onProjectStatic, this.onCompose, this.staticSourceFile, this.processing,
                this.level, this.font, this.loopEnabled, this.loopMetaKey, this.onStatusChanged, this.onProgressChanged,
                this.initialEnabled, (o1.p_2) o, o1.d_2.X(this.changed | 1));
        return xa.m_2.a;
    }
}
