/*
 * Forwards each call to DeviceDialogs.LoadingBars with the stored size and content, taking the
 * composer from obj and ignoring obj2.
 */
package app.ui;

public final class ComposableInvoker implements kb.e_2 {
    private final float size;

    private final kb.c_2 content;

    public ComposableInvoker(float f, kb.c_2 function1, int i) {
        size = f;
        content = function1;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        o1.p_2 composer = (o1.p_2) obj;
        int changed = o1.d_2.X(1);
        DeviceDialogs.LoadingBars(size, content, composer, changed);
        return xa.m_2.a;
    }
}
