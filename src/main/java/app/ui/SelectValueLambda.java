package app.ui;

/**
 * A click handler that hands a fixed value to onSelect (a duration chip passes its seconds, kind
 * 1). The kind only tells the wrapping sites apart.
 */
public final class SelectValueLambda implements kb.a_2 {
    public final int value;
    public final int kind;
    public final kb.c_2 onSelect;

    public SelectValueLambda(int value, int kind, kb.c_2 onSelect) {
        this.value = value;
        this.kind = kind;
        this.onSelect = onSelect;
    }

    @Override
    public final Object b() {
        this.onSelect.a(Integer.valueOf(this.value));
        return xa.m_2.a;
    }
}
