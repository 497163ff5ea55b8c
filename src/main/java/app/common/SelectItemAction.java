package app.common;

/**
 * A click on one entry of a text option row: the entry goes into the row's state. kind names the
 * row (2 the scroll speed chips of TextSettingsPanel, 3 to 8 the rows of ComposeContentHandler under
 * the same index); every row does the same.
 */
public final class SelectItemAction implements kb.a_2 {
    public final int kind;
    public final Object item;
    public final o1.x0_2 state;

    public SelectItemAction(int kind, Object item, o1.x0_2 state) {
        this.kind = kind;
        this.item = item;
        this.state = state;
    }

    @Override
    public final Object b() {
        this.state.setValue(this.item);
        return xa.m_2.a;
    }
}
