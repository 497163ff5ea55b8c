/*
 * Steps value once, up when kind is non-zero and down when kind is 0, then passes the new value
 * and range through de.f and hands what de.f returns to onChange.
 */
package app.ui;

import app.arttext.de;

public final class ClampAction implements kb.a_2 {
    public final int kind;
    public final kb.c_2 onChange;
    public final float value;
    public final float step;
    public final qb.a_2 range;

    public ClampAction(kb.c_2 onChange, float value, float step, qb.a_2 range, int kind) {
        this.kind = kind;
        this.onChange = onChange;
        this.value = value;
        this.step = step;
        this.range = range;
    }

    @Override
    public final Object b() {
        if (this.kind != 0) {
            // For example, value 0.4, step 0.005 and kind 1 pass 0.405 to de.f.
            Comparable increased = de.f(this.value + this.step, this.range);
            this.onChange.a(increased);
            return xa.m_2.a;
        }
        Comparable decreased = de.f(this.value - this.step, this.range);
        this.onChange.a(decreased);
        return xa.m_2.a;
    }
}
