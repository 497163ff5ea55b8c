/*
 * A stored zero-argument action that delivers a fixed int when b() runs. Variants 0 and 1 both
 * pass the boxed value to the kb.c_2 in target. Any other variant, which the second constructor
 * fixes at 2, writes the value into an o1.x0_2 through setValue.
 */
package app.ui;

public final class IntCallback implements kb.a_2 {
    public final int variant;
    public final Object target;
    public final int value;

    /**
     * Only variants 0 and 1 suit this constructor. Any other value makes b() cast the callback to
     * o1.x0_2, which throws ClassCastException unless the object is also of that type.
     */
    public IntCallback(int value, int variant, kb.c_2 callback) {
        this.variant = variant;
        this.target = callback;
        this.value = value;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0:
                {
                    ((kb.c_2) this.target).a(Integer.valueOf(this.value));
                    break;
                }
            case 1:
                {
                    ((kb.c_2) this.target).a(Integer.valueOf(this.value));
                    break;
                }
            default:
                ((o1.x0_2) this.target).setValue(Integer.valueOf(this.value));
                break;
        }
        return xa.m_2.a;
    }

    /**
     * Fixing variant at 2 sends b() to the default branch, so the state receives value each time
     * the action runs.
     */
    public IntCallback(int value, o1.x0_2 state) {
        this.variant = 2;
        this.value = value;
        this.target = state;
    }
}
