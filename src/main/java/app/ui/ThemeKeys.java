/*
 * Holds five static w1.c_2 values, each pairing a distinct integer key with label or button
 * content and false, created once when the class loads.
 */
package app.ui;

public abstract class ThemeKeys {
    public static final w1.c_2 primaryStyle = new w1.c_2(-1539476574, LabelComposables.InputTextLabel, false);
    public static final w1.c_2 secondaryStyle = new w1.c_2(-1416128697, ButtonLabelContent.PROJECT, false);
    public static final w1.c_2 tertiaryStyle = new w1.c_2(1220819490, ButtonLabelContent.EFFECT_PROJECT, false);
    public static final w1.c_2 quaternaryStyle = new w1.c_2(-674225717, ButtonLabelContent.EFFECT_PROJECT_2, false);
    public static final w1.c_2 quinaryStyle = new w1.c_2(-200669717, ButtonLabelContent.CANCEL_OUTLINED, false);
}
