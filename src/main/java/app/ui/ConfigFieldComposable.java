/*
 * Stores every argument for ConfigFieldKt.ConfigField and replays them, in order, each time h is
 * invoked with a composer, then returns xa.m_2.a.
 */
package app.ui;

public final class ConfigFieldComposable implements kb.e_2 {
    public final int index;
    public final String label;
    public final boolean selected;
    public final long color;
    public final boolean enabled;
    public final kb.a_2 onClick;
    public final int changed;
    public final int defaults;

    public ConfigFieldComposable(int index, String label, boolean selected, long color, boolean enabled, kb.a_2 onClick, int changed, int defaults) {
        this.index = index;
        this.label = label;
        this.selected = selected;
        this.color = color;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        o1.p_2 composer = (o1.p_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the stored changed value before X, so 6 becomes 7. Defaults are passed
        // through unaltered as the last argument.
        int changedFlags = o1.d_2.X(this.changed | 1);
        ConfigFieldKt.ConfigField(this.index, this.label, this.selected, this.color, this.enabled, this.onClick, composer, changedFlags, this.defaults);
        return xa.m_2.a;
    }
}
