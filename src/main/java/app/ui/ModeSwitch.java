/*
 * Calls WidthPanels.showRemainder for index 0 and WidthPanels.showWidthInfo for any other index,
 * passing the stored ShowWidthParams, the composer and o1.d_2.X(1).
 */
package app.ui;

public final class ModeSwitch implements kb.e_2 {
    public final int index;
    public final ShowWidthParams holder;

    /**
     * The middle argument is dropped; only holder and index are kept.
     */
    public ModeSwitch(ShowWidthParams holder, int ignored, int index) {
        this.index = index;
        this.holder = holder;
    }

    @Override
    public final Object h(Object o, Object o2) {
        int currentIndex = this.index;
        o1.p_2 composer = (o1.p_2) o;
        ((Integer) o2).getClass();
        switch (currentIndex) {
            case 0: {
                int changed = o1.d_2.X(1);
                WidthPanels.showRemainder(this.holder, composer, changed);
                break;
            }
            default: {
                int changed = o1.d_2.X(1);
                WidthPanels.showWidthInfo(this.holder, composer, changed);
                break;
            }
        }
        return xa.m_2.a;
    }
}
