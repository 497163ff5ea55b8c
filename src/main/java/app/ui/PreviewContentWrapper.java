/*
 * Keeps every argument of one IntSliderRow call and, when invoked with a composer, makes that same
 * call again with them.
 */
package app.ui;

/** Restarts ParamsPanelKt.IntSliderRow with the arguments of its last run. */
public final class PreviewContentWrapper implements kb.e_2 {
    /**
     * The first twelve fields are IntSliderRow's own parameters in call order. changed, changed2
     * and changed3 are its flag words.
     */
    public final String title;
    public final String rightLabel;
    public final int value;
    public final qb.e_2 range;
    public final int step;
    public final int defaultValue;
    public final String leftLabel;
    public final String rightLabelSuffix;
    public final String rightAccent;
    public final boolean highlighted;
    public final String unit;
    public final kb.c_2 onParamsChange;
    public final int changed;
    public final int changed2;
    public final int changed3;

    /**
     * Stores each argument unchanged.
     */
    public PreviewContentWrapper(String title, String rightLabel, int value, qb.e_2 range, int step, int defaultValue, String leftLabel, String rightLabelSuffix, String rightAccent, boolean highlighted, String unit, kb.c_2 onParamsChange, int changed, int changed2, int changed3) {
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
        this.unit = unit;
        this.onParamsChange = onParamsChange;
        this.changed = changed;
        this.changed2 = changed2;
        this.changed3 = changed3;
    }

    @Override
    public Object h(Object p1, Object p2) {
        // p1 is the composer and p2 goes unused. The first flag word gets its lowest bit set, the
        // first two words pass through o1.d_2.X, and changed3 is passed as is.
        ParamsPanelKt.IntSliderRow(title, rightLabel, value, range, step, defaultValue, leftLabel, rightLabelSuffix, rightAccent, highlighted, unit, onParamsChange, (o1.p_2) p1, o1.d_2.X(changed | 1), o1.d_2.X(changed2), changed3);
        return xa.m_2.a;
    }
}
