/*
 * Gives ParamsPanelKt.FloatSliderRow a second name that forwards straight to it.
 */
package app.ui;

/** The float slider row (ParamsPanelKt.FloatSliderRow) under the name ComponentLambda restarts it by. */
public abstract class SliderSettingKt {
    public static final void SliderSetting(String title, String rightLabel, float value, qb.a_2 range, float step, float defaultValue, String leftLabel, String rightLabelSuffix, String rightAccent, boolean highlighted, int decimals, String unit, kb.c_2 onChange, o1.p_2 composer, int changed, int changed2, int changed3) {
        // All seventeen arguments, including the three changed words, pass through in order and
        // unchecked. A call here therefore draws exactly what a direct FloatSliderRow call would.
        ParamsPanelKt.FloatSliderRow(title, rightLabel, value, range, step, defaultValue, leftLabel, rightLabelSuffix, rightAccent, highlighted, decimals, unit, onChange, composer, changed, changed2, changed3);
    }
}
