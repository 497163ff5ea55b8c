/*
 * Click callback for a screen with recorded results. When hasContent is true it wipes every
 * result-related state and sets cleared to true; otherwise it hides the menu and shows the panel.
 * action comes from the constructor's last argument, but case 0 and the default branch run the
 * same steps, so every value behaves alike.
 */
package app.projection;

import app.arttext.ArtTextKt;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 按钮动作对象：有内容时清空全部结果，否则切换面板显示。
 */
public final class ToggleAction implements Function0 {
    public final int action;
    public final MutableState hasContent;
    public final MutableState result;
    public final MutableState error;
    public final MutableState audioFile;
    public final MutableState transcript;
    public final MutableState resultVisible;
    public final MutableState selectedItem;
    public final MutableState elapsed;
    public final MutableState dialogVisible;
    public final MutableState selection;
    public final MutableState cleared;
    public final MutableState menuVisible;
    public final MutableState panelVisible;

    /**
     * The thirteen states are stored as given; the final int only chooses between the two
     * identical branches.
     */
    public ToggleAction(MutableState hasContent, MutableState result, MutableState error, MutableState audioFile, MutableState transcript, MutableState resultVisible, MutableState selectedItem, MutableState elapsed, MutableState dialogVisible, MutableState selection, MutableState cleared, MutableState menuVisible, MutableState panelVisible, int i) {
        this.action = i;

        this.hasContent = hasContent;
        this.result = result;
        this.error = error;
        this.audioFile = audioFile;
        this.transcript = transcript;
        this.resultVisible = resultVisible;
        this.selectedItem = selectedItem;
        this.elapsed = elapsed;
        this.dialogVisible = dialogVisible;
        this.selection = selection;
        this.cleared = cleared;
        this.menuVisible = menuVisible;
        this.panelVisible = panelVisible;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0: {
                // hasContent must hold a Boolean; a null value fails on unboxing with
                // NullPointerException.
                if (((Boolean) this.hasContent.getValue())) {
                    // Result, error, audio file and transcript are nulled, the result view hidden,
                    // the selected item, elapsed time and selection reset and the dialog closed;
                    // cleared is set last, after all of these.
                    this.result.setValue(null);
                    this.error.setValue(null);
                    this.audioFile.setValue(null);
                    this.transcript.setValue(null);
                    ArtTextKt.setResultVisible(this.resultVisible, false);
                    this.selectedItem.setValue(null);
                    ArtTextKt.resetElapsed(this.elapsed);
                    this.dialogVisible.setValue(Boolean.FALSE);
                    ArtTextKt.resetSelection(this.selection);
                    this.cleared.setValue(Boolean.TRUE);
                } else {
                    // With no content the button only changes visibility, turning the menu off and
                    // the panel on; result states are left untouched.
                    this.menuVisible.setValue(Boolean.FALSE);
                    ArtTextKt.setPanelVisible(this.panelVisible, true);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Same steps as case 0; a change to one branch has to be copied to the other to
                // keep both action values alike.
                if (((Boolean) this.hasContent.getValue())) {
                    this.result.setValue(null);
                    this.error.setValue(null);
                    this.audioFile.setValue(null);
                    this.transcript.setValue(null);
                    ArtTextKt.setResultVisible(this.resultVisible, false);
                    this.selectedItem.setValue(null);
                    ArtTextKt.resetElapsed(this.elapsed);
                    this.dialogVisible.setValue(Boolean.FALSE);
                    ArtTextKt.resetSelection(this.selection);
                    this.cleared.setValue(Boolean.TRUE);
                } else {
                    this.menuVisible.setValue(Boolean.FALSE);
                    ArtTextKt.setPanelVisible(this.panelVisible, true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
