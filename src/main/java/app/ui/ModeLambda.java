/*
 * Defers one of two composables, chosen by which constructor ran. The first fixes index 0 and
 * later calls fontOption with a TextLayout; the second fixes index 1 and calls DebugParamsPanel
 * with a modifier. The fields first, second and third hold the flag, the layout or modifier, and
 * the click action; the int constructor arguments are not stored.
 */
package app.ui;

public final class ModeLambda implements kb.e_2 {
    public final int index;
    public final boolean first;
    public final Object second;
    public final kb.a_2 third;

    public ModeLambda(TextLayout layout, boolean enabled, kb.a_2 onClick, int changed) {
        this.index = 0;
        this.second = layout;
        this.first = enabled;
        this.third = onClick;
    }

    public ModeLambda(int changed, a2.p_2 modifier, kb.a_2 onClick, boolean enabled) {
        this.index = 1;
        this.first = enabled;
        this.second = modifier;
        this.third = onClick;
    }

    @Override
    public Object h(Object p1, Object p2) {
        switch (this.index) {
            case 0:
                TextLayout textLayout = (TextLayout) this.second;
                o1.p_2 composer = (o1.p_2) p1;
                // Each case hands a fixed number to o1.d_2.X, 1 here and 385 below, not a value
                // from the constructor.
                int changed = o1.d_2.X(1);
                ScreenComposablesKt.fontOption(textLayout, this.first, this.third, composer, changed);
                return xa.m_2.a;
            default:
                a2.p_2 modifier = (a2.p_2) this.second;
                o1.p_2 composer2 = (o1.p_2) p1;
                int changed2 = o1.d_2.X(385);
                DeviceDialogsKt.DebugParamsPanel(changed2, modifier, this.third, composer2, this.first);
                return xa.m_2.a;
        }
    }
}
