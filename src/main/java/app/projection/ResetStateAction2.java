/*
 * Performs one of several small updates on two shared states, chosen by variant: clearing or
 * setting a download flag, deleting a held file, setting a Boolean only while the flag is false,
 * showing a fixed toast, selecting the "front" value, or capping a text at 20 characters. The
 * value state holds a File, Boolean or String depending on variant, and b() casts it to match.
 */
package app.projection;

import kotlin.text.StringsKt;
import app.arttext.ArtTextKt;
import app.arttext.ToastUtil;
import app.ui.ScreenComposablesKt;
import java.io.File;

public final class ResetStateAction2 implements kb.a_2 {
    /**
     * Variants 2 and 7 behave alike, as do 4, 5 and 16, and 8 through 15; any value outside 0 to
     * 16 reaches the default truncation.
     */
    public final int variant;
    public final o1.x0_2 flagState;
    public final o1.x0_2 valueState;

    public ResetStateAction2(o1.x0_2 flagState, o1.x0_2 valueState, int variant) {
        this.variant = variant;
        this.flagState = flagState;
        this.valueState = valueState;
    }

    @Override
    public final Object b() {
        int variant = this.variant;
        xa.m_2 unit = xa.m_2.a;
        o1.x0_2 valueState = this.valueState;
        o1.x0_2 flagState = this.flagState;
        switch (variant) {
            case 0:
                // Clears through ArtTextKt.setDownloading rather than writing the flag directly,
                // then empties the value.
                ArtTextKt.setDownloading(flagState, false);
                valueState.setValue(null);
                return unit;
            case 1: {
                flagState.setValue(Boolean.FALSE);
                // Expects a File or null; a null value skips the delete, but the state is cleared
                // either way.
                File file = (File) valueState.getValue();
                if (file != null) {
                    file.delete();
                }
                valueState.setValue(null);
                return unit;
            }
            case 2:
                flagState.setValue(Boolean.FALSE);
                valueState.setValue(null);
                return unit;
            case 3:
                // Sets the value only while flag is false; with flag true the value is left as it
                // was.
                if (!(Boolean) flagState.getValue()) {
                    valueState.setValue(Boolean.TRUE);
                }
                return unit;
            case 4:
                if (!(Boolean) flagState.getValue()) {
                    valueState.setValue(Boolean.FALSE);
                }
                return unit;
            case 5:
                if (!(Boolean) flagState.getValue()) {
                    valueState.setValue(Boolean.FALSE);
                }
                return unit;
            case 6:
                // Shows the fixed message with arguments 4 and true, then applies the same guarded
                // reset to false as variants 4, 5 and 16.
                ToastUtil.show("\u65e0\u6cd5\u542f\u52a8\u624b\u5199\u6295\u5f71\uff1a\u6295\u5f71\u8d44\u6e90\u88ab\u5360\u7528\u6216\u8bbe\u5907\u4e0d\u53ef\u8fbe",
                        4, true);
                if (!(Boolean) flagState.getValue()) {
                    valueState.setValue(Boolean.FALSE);
                }
                return unit;
            case 7:
                flagState.setValue(Boolean.FALSE);
                valueState.setValue(null);
                return unit;
            case 8:
                // Marks downloading through setDownloading and selects "front"; the seven branches
                // that follow do exactly the same.
                ArtTextKt.setDownloading(flagState, true);
                valueState.setValue("front");
                return unit;
            case 9:
                ArtTextKt.setDownloading(flagState, true);
                valueState.setValue("front");
                return unit;
            case 10:
                ArtTextKt.setDownloading(flagState, true);
                valueState.setValue("front");
                return unit;
            case 11:
                ArtTextKt.setDownloading(flagState, true);
                valueState.setValue("front");
                return unit;
            case 12:
                ArtTextKt.setDownloading(flagState, true);
                valueState.setValue("front");
                return unit;
            case 13:
                ArtTextKt.setDownloading(flagState, true);
                valueState.setValue("front");
                return unit;
            case 14:
                ArtTextKt.setDownloading(flagState, true);
                valueState.setValue("front");
                return unit;
            case 15:
                ArtTextKt.setDownloading(flagState, true);
                valueState.setValue("front");
                return unit;
            case 16:
                if (!(Boolean) flagState.getValue()) {
                    valueState.setValue(Boolean.FALSE);
                }
                return unit;
            default: {
                int stability = ScreenComposablesKt.NONE;
                // Sets the flag before truncating; the value must be a non-null String or the cast
                // and length call throw. A 25-character text keeps its first 20 characters, while
                // one of 20 or fewer is left unchanged.
                flagState.setValue(Boolean.TRUE);
                // Keeps the text at most 20 characters long
                if (((String) valueState.getValue()).length() > 20) {
                    valueState.setValue(StringsKt.take((String) valueState.getValue(), 20));
                }
                return unit;
            }
        }
    }
}
