package app.projection;

/**
 * Click handler of one option of a text-option row (ComposeContentHandler kinds 3 to 8): selects
 * its entry by storing it in the row's state. The kind only tells the rows apart.
 */
public final class ScanCallbackImpl implements kb.a_2 {
    public final int kind;
    public final Object entry;
    public final o1.x0_2 state;

    public ScanCallbackImpl(int kind, Object entry, o1.x0_2 state) {
        this.kind = kind;
        this.entry = entry;
        this.state = state;
    }

    @Override
    public final Object b() {
        this.state.setValue(this.entry);
        return xa.m_2.a;
    }
}
