package app.ui;

/**
 * Content of ScreenComposablesKt.projectDialog: the text, its options and the preview, with
 * 投影 (static text through onProjectStatic, or scrolling text through onCompose) and 取消
 * (ProjectDialogBody.kt).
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
            ProjectDialogBodyKt.ProjectDialogBody(this, composer, 0);
        }
        return xa.m_2.a;
    }
}
