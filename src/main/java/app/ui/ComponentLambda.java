/*
 * Holds every argument of one SliderSettingKt.SliderSetting call and replays it when h is invoked
 * with a composer, returning xa.m_2.a. The constructor only stores values. Nothing is computed
 * until h runs, and each call of h passes the same stored values again.
 */
package app.ui;

public final class ComponentLambda implements kb.e_2 {
    public final String title;
    public final String subtitle;
    public final float value;
    public final qb.a_2 range;
    public final float step;
    public final float resetValue;
    public final String unit;
    public final String startLabel;
    public final String endLabel;
    public final boolean enabled;
    public final int decimals;
    public final String hint;
    public final kb.c_2 onValueChange;
    /**
     * changed and changedExtra are flag words handed back to SliderSetting after passing through
     * o1.d_2.X in h. defaultFlags is passed on untouched.
     */
    public final int changed;
    public final int changedExtra;
    public final int defaultFlags;

    public ComponentLambda(String title, String subtitle, float value, qb.a_2 range, float step, float resetValue, String unit, String startLabel, String endLabel, boolean enabled, int decimals, String hint, kb.c_2 onValueChange, int changed, int changedExtra, int defaultFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.range = range;
        this.step = step;
        this.resetValue = resetValue;
        this.unit = unit;
        this.startLabel = startLabel;
        this.endLabel = endLabel;
        this.enabled = enabled;
        this.decimals = decimals;
        this.hint = hint;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.changedExtra = changedExtra;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        o1.p_2 composer = (o1.p_2) obj;
        // The lowest bit of changed is forced on before conversion, while changedExtra is
        // converted as stored. The second argument of h is ignored.
        int updatedChanged = o1.d_2.X(this.changed | 1);
        int updatedChangedExtra = o1.d_2.X(this.changedExtra);
        SliderSettingKt.SliderSetting(this.title, this.subtitle, this.value, this.range, this.step, this.resetValue, this.unit, this.startLabel, this.endLabel, this.enabled, this.decimals, this.hint, this.onValueChange, composer, updatedChanged, updatedChangedExtra, this.defaultFlags);
        return xa.m_2.a;
    }
}
