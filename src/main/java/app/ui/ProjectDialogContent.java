package app.ui;

/**
 * Content of ScreenComposablesKt.projectDialog: TextSettingsPanel (the text, its options and the
 * preview, with 取消 and the one 投影 button of the mode: simple text through onProgressChanged,
 * static text through onProjectStatic, scrolling text through onCompose), then the progress of a
 * scrolling text being made.
 */
public final class ProjectDialogContent implements kb.e_2 {
    public final boolean processing;
    public final String loopMetaKey;
    public final f2.p_2 requester;
    public final boolean initialEnabled;
    public final o1.x0_2 textState;
    public final o1.x0_2 orientationState;
    public final o1.x0_2 flagState;
    public final o1.x0_2 enabledState;
    public final o1.x0_2 gravityState;
    public final o1.x0_2 speedState;
    public final o1.x0_2 sizeState;
    public final o1.x0_2 fontState;
    public final o1.x0_2 lineCountState;
    public final o1.x0_2 positionState;
    public final kb.a_2 onDismiss;
    public final kb.c_2 onProgressChanged;
    public final kb.h_2 onProjectStatic;
    public final kb.i onCompose;
    public final String font;
    public final boolean loopEnabled;
    public final float level;

    public ProjectDialogContent(boolean processing, String loopMetaKey, f2.p_2 requester, boolean initialEnabled, o1.x0_2 textState,
            o1.x0_2 orientationState, o1.x0_2 flagState, o1.x0_2 enabledState, o1.x0_2 gravityState, o1.x0_2 speedState,
            o1.x0_2 sizeState, o1.x0_2 fontState, o1.x0_2 lineCountState, o1.x0_2 positionState, kb.a_2 onDismiss,
            kb.c_2 onProgressChanged, kb.h_2 onProjectStatic, kb.i onCompose, String font, boolean loopEnabled, float level) {
        this.processing = processing;
        this.loopMetaKey = loopMetaKey;
        this.requester = requester;
        this.initialEnabled = initialEnabled;
        this.textState = textState;
        this.orientationState = orientationState;
        this.flagState = flagState;
        this.enabledState = enabledState;
        this.gravityState = gravityState;
        this.speedState = speedState;
        this.sizeState = sizeState;
        this.fontState = fontState;
        this.lineCountState = lineCountState;
        this.positionState = positionState;
        this.onDismiss = onDismiss;
        this.onProgressChanged = onProgressChanged;
        this.onProjectStatic = onProjectStatic;
        this.onCompose = onCompose;
        this.font = font;
        this.loopEnabled = loopEnabled;
        this.level = level;
    }

    @Override
    public final Object h(Object o, Object o2) {
        o1.p_2 composer = (o1.p_2) o;
        if ((((Number) o2).intValue() & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            // The first commit's panel: its title banner is loopMetaKey (the scrolling text's
            // refusal message), its mode row is hidden when initialEnabled, simple text is
            // enabledState and scrolling flagState; processing keeps 投影 for scrolling text off.
            new TextSettingsPanel(this.loopMetaKey, this.requester, this.initialEnabled, this.textState, this.orientationState,
                    this.flagState, this.enabledState, this.gravityState, this.speedState, this.sizeState, this.fontState,
                    this.lineCountState, this.positionState, this.onDismiss, this.onProgressChanged, this.onProjectStatic,
                    this.processing, this.onCompose).h(composer, o2);
            // While a scrolling text is being made: its status and progress under the panel.
            composer.X(-1452310416);
            if (this.processing) {
                l1.h3_2.b(this.font, null, h2.s_2.c, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                l1.i1_2.b(this.level, null, ScreenComposablesKt.colorAccent, h2.s_2.c(0.1F, h2.s_2.c), 0, 0.0F, null, composer, 0);
            }
            composer.q(false);
        }
        return xa.m_2.a;
    }
}
