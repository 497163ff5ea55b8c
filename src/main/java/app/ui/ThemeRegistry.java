/*
 * Holds four more static w1.c_2 values; projectStyle wraps CANCEL_OUTLINED, as
 * ThemeKeys.quinaryStyle does, under a different key.
 */
package app.ui;

public abstract class ThemeRegistry {
    public static final w1.c_2 uploadStyle = new w1.c_2(-165212799, LabelComposables.RemarkNameLabel, false);
    public static final w1.c_2 cancelStyle = new w1.c_2(878575170, LabelComposables.RemarkHintLabel, false);
    public static final w1.c_2 projectStyle = new w1.c_2(-257096569, ButtonLabelContent.CANCEL_OUTLINED, false);
    public static final w1.c_2 reconnectStyle = new w1.c_2(-1674461169, ButtonLabelContent.SAVE_2, false);
}
