package app.ui;

import android.graphics.Bitmap;

/**
 * Box content of VideoRecordPanel.RecordingScreen's result state: the generated picture and the
 * prompt (DeviceDialogPieces.kt ResultPreview).
 */
public final class ResultPreviewContent implements kb.f_2 {
    public final boolean hasPrompt;
    public final String prompt;
    public final Bitmap bitmap;

    public ResultPreviewContent(boolean hasPrompt, String prompt, Bitmap bitmap) {
        this.hasPrompt = hasPrompt;
        this.prompt = prompt;
        this.bitmap = bitmap;
    }

    @Override
    public final Object f(Object scope, Object composerObj, Object changedObj) {
        o1.p_2 composer = (o1.p_2) composerObj;
        if ((((Number) changedObj).intValue() & 17) == 16 && composer.D()) {
            composer.R();
        } else {
            DeviceDialogPiecesKt.ResultPreview(this.hasPrompt, this.prompt, this.bitmap, composer, 0);
        }
        return xa.m_2.a;
    }
}
