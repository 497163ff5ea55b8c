package app.ui;

/** Restarts ParamsPanelKt.FloatSliderRow with the arguments of its last run. */
public final class FloatSliderRowScope implements kb.e_2 {
    public final String title;
    public final String rightLabel;
    public final float value;
    public final qb.a_2 range;
    public final float step;
    public final float defaultValue;
    public final String leftLabel;
    public final String rightLabelSuffix;
    public final String rightAccent;
    public final boolean highlighted;
    public final int decimals;
    public final String unit;
    public final kb.c_2 onChange;
    public final int changed;
    public final int changed2;
    public final int changed3;

    public FloatSliderRowScope(String title, String rightLabel, float value, qb.a_2 range, float step, float defaultValue, String leftLabel, String rightLabelSuffix, String rightAccent, boolean highlighted, int decimals, String unit, kb.c_2 onChange, int changed, int changed2, int changed3) {
        this.title = title;
        this.rightLabel = rightLabel;
        this.value = value;
        this.range = range;
        this.step = step;
        this.defaultValue = defaultValue;
        this.leftLabel = leftLabel;
        this.rightLabelSuffix = rightLabelSuffix;
        this.rightAccent = rightAccent;
        this.highlighted = highlighted;
        this.decimals = decimals;
        this.unit = unit;
        this.onChange = onChange;
        this.changed = changed;
        this.changed2 = changed2;
        this.changed3 = changed3;
    }

    @Override
    public Object h(Object p1, Object p2) {
        ParamsPanelKt.FloatSliderRow(title, rightLabel, value, range, step, defaultValue, leftLabel, rightLabelSuffix, rightAccent, highlighted, decimals, unit, onChange, (o1.p_2) p1, o1.d_2.X(changed | 1), o1.d_2.X(changed2), changed3);
        return xa.m_2.a;
    }
}
