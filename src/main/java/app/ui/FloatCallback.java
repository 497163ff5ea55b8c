/*
 * A stored zero-argument action whose b() passes the fixed float, boxed, to callback.a and returns
 * the unit value.
 */
package app.ui;

public final class FloatCallback implements kb.a_2 {
    public final kb.c_2 callback;
    public final float value;

    public FloatCallback(kb.c_2 callback, float value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object b() {
        this.callback.a(Float.valueOf(this.value));
        return xa.m_2.a;
    }
}
