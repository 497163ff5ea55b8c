/*
 * Unboxes its Long argument and passes it to target.i; all four kind cases run the same code, so
 * kind never changes the result.
 */
package app.ui;

public final class LongValueSetter implements kb.c_2 {
    public final int kind;
    public final o1.c1_2 target;

    /**
     * Arguments come in as target then kind, the reverse of the field order.
     */
    public LongValueSetter(o1.c1_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object a(Object o) {
        int currentKind = this.kind;
        // A null argument throws NullPointerException on unboxing before target is touched.
        Long l = (Long) o;
        switch (currentKind) {
            case 0: {
                long longValue = l;
                this.target.i(longValue);
                break;
            }
            case 1: {
                long longValue = l;
                this.target.i(longValue);
                break;
            }
            case 2: {
                long longValue = l;
                this.target.i(longValue);
                break;
            }
            default: {
                long longValue = l;
                this.target.i(longValue);
                break;
            }
        }
        return xa.m_2.a;
    }
}
